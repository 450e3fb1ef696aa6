/*
 * Keeps one MqttSession per client id and routes every operation through a single-thread executor,
 * so the shared static sessions map is only read or written on that thread and requests run in
 * submission order. Public methods check their arguments, then queue a matching do task; all but
 * getState return at once without waiting. getState blocks the caller until its task produces a
 * result. Operations naming an unknown client id are skipped without any error.
 */
package o;

import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    /**
     * Keyed by clientId; a plain HashMap works here because only tasks running on the executor
     * touch it.
     */
    private static final HashMap<String, MqttSession> sessions = new HashMap<>();
    /**
     * One worker thread runs tasks one at a time in FIFO order, so connect followed by subscribe
     * for a new id always finds the session.
     */
    private static final ExecutorService executor;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        executor = newSingleThreadExecutor;
    }

    private ClientRegistry() {
    }

    public static void connect(String clientId, String host, int port, Function2<? super String, ? super WritableMap, Unit> emitJsiEvent) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(emitJsiEvent, "emitJsiEvent");
        // Returns before the session exists; only calls queued later on this executor are sure to
        // see it.
        executor.submit(() -> doConnect(clientId, host, port, emitJsiEvent));
    }

    private static final void doConnect(String clientId, String host, int port, Function2<? super String, ? super WritableMap, Unit> emitJsiEvent) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        Intrinsics.checkNotNullParameter(host, "$host");
        Intrinsics.checkNotNullParameter(emitJsiEvent, "$emitJsiEvent");
        HashMap<String, MqttSession> map = sessions;
        // A second connect with an existing id is ignored, keeping the first session with its
        // original host, port and event emitter.
        if (!map.containsKey(clientId)) {
            map.put(clientId, new MqttSession(clientId, host, port, emitJsiEvent));
        }
    }

    public static void disconnect(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        // Drops the map entry and disconnects the removed session.
        executor.submit(() -> doDisconnect(clientId));
    }

    private static final void doDisconnect(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        // remove both fetches and deletes the entry, so a repeated disconnect finds null and does
        // nothing.
        MqttSession mqttSession = sessions.remove(clientId);
        if (mqttSession != null) {
            mqttSession.clear();
        }
    }

    public static void updateOptions(String clientId, MqttClientOptions mqttClientOptions) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(mqttClientOptions, "options");
        executor.submit(() -> doUpdateOptions(clientId, mqttClientOptions));
    }

    private static final void doUpdateOptions(String clientId, MqttClientOptions mqttClientOptions) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        Intrinsics.checkNotNullParameter(mqttClientOptions, "$options");
        MqttSession mqttSession = sessions.get(clientId);
        if (mqttSession != null) {
            mqttSession.updateOptions(mqttClientOptions);
        }
    }

    public static void clear(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        executor.submit(() -> doClear(clientId));
    }

    private static final void doClear(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        // Unlike doDisconnect, this leaves the session registered, so a later connect with this id
        // is still ignored.
        MqttSession mqttSession = sessions.get(clientId);
        if (mqttSession != null) {
            mqttSession.clear();
        }
    }

    public static void subscribe(String id, String clientId, String topic, int qos) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(topic, "topic");
        // The lambda passes clientId first because doSubscribe orders its parameters differently
        // from subscribe; keep the two in step when editing.
        executor.submit(() -> doSubscribe(clientId, id, topic, qos));
    }

    private static final void doSubscribe(String clientId, String id, String topic, int qos) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(topic, "$topic");
        MqttSession mqttSession = sessions.get(clientId);
        if (mqttSession != null) {
            mqttSession.subscribe(id, topic, qos);
        }
    }

    public static void unsubscribe(String eventId, String clientId, String topic) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(topic, "topic");
        executor.submit(() -> doUnsubscribe(clientId, eventId, topic));
    }

    private static final void doUnsubscribe(String clientId, String eventId, String topic) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        Intrinsics.checkNotNullParameter(eventId, "$eventId");
        Intrinsics.checkNotNullParameter(topic, "$topic");
        MqttSession mqttSession = sessions.get(clientId);
        if (mqttSession != null) {
            mqttSession.unsubscribe(eventId, topic);
        }
    }

    public static String getState(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        try {
            // get() waits until every task queued before this one has run, so the state reflects
            // earlier connect or disconnect calls; any failure, including interruption, yields
            // "disconnected".
            Object obj = executor.submit(() -> doGetState(clientId)).get();
            Intrinsics.checkNotNullExpressionValue(obj, "{\n            executor.s\u2026       }).get()\n        }");
            return (String) obj;
        } catch (Exception unused) {
            return "disconnected";
        }
    }

    private static final String doGetState(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "$clientId");
        MqttSession mqttSession = sessions.get(clientId);
        if (mqttSession != null) {
            // A null state from the session falls through to the same "disconnected" default as a
            // missing session.
            String state = mqttSession.getState();
            if (state != null) {
                return state;
            }
        }
        return "disconnected";
    }
}
