/*
 * Wraps one HiveMQ MQTT 3 async client for the React Native bridge. updateOptions builds and
 * connects the client, subscribe and unsubscribe keep a topic-to-event-id map in step with the
 * broker, and clear tears everything down. Broker messages arrive on client threads through
 * onMessage, which finds the event id for the topic and emits the payload. Every state change goes
 * through setState, which also emits it, and subscribe and unsubscribe do nothing until
 * updateOptions has created a client.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One MQTT client of ClientRegistry. Its state and messages go to JS through emitJsiEvent: state
 * changes as "mqttConnectionState" and each message under the event id given at subscribe time.
 */
public final class MqttSession {
    public static final String CONNECTION_EVENT = "mqttConnectionState";
    private final String clientId;
    private final String host;
    private final int port;
    private final Function2<? super String, ? super WritableMap, Unit> emitJsiEvent;
    /** Event id per subscribed topic. */
    private final HashMap<String, String> subscriptions = new HashMap<>();
    /**
     * This is volatile because the connect future and the disconnect listener update it from
     * client threads while getState reads it.
     */
    private volatile String state = "disconnected";
    /**
     * This is null before the first updateOptions and after clear.
     */
    private Mqtt3AsyncClient client;

    public MqttSession(String clientId, String host, int port, Function2<? super String, ? super WritableMap, Unit> emitJsiEvent) {
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.emitJsiEvent = emitJsiEvent;
    }

    public String getState() {
        return state;
    }

    /** Connects with the given options, replacing an earlier connection. */
    public void updateOptions(MqttClientOptions options) {
        if (client != null) {
            // Clearing first drops the old subscriptions, so after a reconnect JS must subscribe
            // again.
            clear();
        }
        com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder builder = MqttClient.builder().useMqttVersion3()
                .identifier(clientId).serverHost(host).serverPort(port)
                .addDisconnectedListener(context -> setState("disconnected", context.getCause().getMessage()));
        if (options.isTls()) {
            builder = builder.sslWithDefaultConfig();
        }
        client = builder.buildAsync();
        // Connecting is emitted before the connect is sent, so JS sees it even when the connect
        // fails at once.
        setState("connecting", null);
        Mqtt3ConnectBuilder.Send<java.util.concurrent.CompletableFuture<com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck>> connect =
                client.connectWith().cleanSession(options.isCleanSession()).keepAlive(options.getKeepAlive());
        // Auth is added only for a non-empty username; a missing password is sent as an empty byte
        // array.
        if (options.getUsername() != null) {
            connect = connect.simpleAuth().username(options.getUsername())
                    .password(options.getPassword() == null ? new byte[0] : options.getPassword().getBytes(StandardCharsets.UTF_8))
                    .applySimpleAuth();
        }
        // Runs on a client thread when the CONNACK or the failure arrives; a failure reports its
        // message as the error.
        connect.send().whenComplete((connAck, error) -> {
            if (error == null) {
                setState("connected", null);
            } else {
                setState("disconnected", error.getMessage());
            }
        });
    }

    public void subscribe(String eventId, String topic, int qos) {
        if (client == null) {
            return;
        }
        // All map access synchronizes on the map itself, since onMessage reads it on the client's
        // callback threads.
        synchronized (subscriptions) {
            // A second subscribe to the same topic replaces its event id, so later messages go
            // only to the newer event.
            subscriptions.put(topic, eventId);
        }
        // Messages for this filter arrive in onMessage, and an unknown qos code is sent as
        // at-most-once.
        client.subscribeWith().topicFilter(topic).qos(qosOf(qos)).callback(this::onMessage).send();
    }

    public void unsubscribe(String eventId, String topic) {
        if (client == null) {
            return;
        }
        synchronized (subscriptions) {
            // The topic is removed locally first, so messages still in flight for it are dropped
            // unless a remaining wildcard filter matches them.
            subscriptions.remove(topic);
        }
        client.unsubscribeWith().topicFilter(topic).send();
    }

    /** Disconnects and forgets the subscriptions. */
    public void clear() {
        synchronized (subscriptions) {
            subscriptions.clear();
        }
        if (client != null) {
            Mqtt3AsyncClient old = client;
            // The field is cleared before the blocking disconnect, so the old client is no longer
            // reachable through this session.
            client = null;
            try {
                // join blocks the calling thread until the disconnect finishes.
                old.disconnect().join();
            } catch (RuntimeException ignored) {
                // Already disconnected.
            }
        }
        // This emits only if the state was not already disconnected, because setState skips
        // repeats that carry no error.
        setState("disconnected", null);
    }

    private void onMessage(Mqtt3Publish publish) {
        String topic = publish.getTopic().toString();
        String eventId;
        synchronized (subscriptions) {
            eventId = subscriptions.get(topic);
            if (eventId == null) {
                // Wildcard filters: the message belongs to the only matching filter we know.
                for (String filter : subscriptions.keySet()) {
                    if (com.hivemq.client.mqtt.datatypes.MqttTopicFilter.of(filter).matches(publish.getTopic())) {
                        eventId = subscriptions.get(filter);
                        break;
                    }
                }
            }
        }
        if (eventId == null) {
            return;
        }
        WritableMap data = Arguments.createMap();
        data.putString("clientId", clientId);
        data.putString("topic", topic);
        // Payload bytes are decoded as UTF-8 text, and invalid sequences become replacement
        // characters.
        data.putString("message", new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8));
        data.putInt("qos", publish.getQos().getCode());
        emitJsiEvent.invoke(eventId, data);
    }

    private void setState(String newState, String error) {
        // A repeated state is suppressed only without an error, so a second failed connect is
        // still emitted.
        if (newState.equals(state) && error == null) {
            return;
        }
        state = newState;
        WritableMap data = Arguments.createMap();
        data.putString("clientId", clientId);
        data.putString("state", newState);
        if (error != null) {
            data.putString("error", error);
        }
        emitJsiEvent.invoke(CONNECTION_EVENT, data);
    }

    private static MqttQos qosOf(int qos) {
        MqttQos value = MqttQos.fromCode(qos);
        // fromCode gives null for anything but 0, 1 and 2, so a qos of 5 or -1 subscribes at most
        // once.
        return value == null ? MqttQos.AT_MOST_ONCE : value;
    }
}
