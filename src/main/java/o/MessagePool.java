/*
 * Routes posted messages to listeners by their NotifyType. register appends a listener to that
 * type's list, and post calls each listener on the caller's thread. The map and the lists are
 * concurrent, so registering while another thread posts is allowed.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's message pool: a posted message goes to every listener registered for its kind, in register order. */
public final class MessagePool<T extends Message> {

    public interface Listener<T> {
        void onMessage(T message);
    }

    private final Map<NotifyType, List<Listener<T>>> listeners = new ConcurrentHashMap<>();

    public void register(NotifyType type, Listener<T> listener) {
        // computeIfAbsent creates each type's list atomically, and the copy-on-write list lets
        // post iterate a snapshot while another thread registers. Registering the same listener
        // twice makes it receive each message twice.
        listeners.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void post(T message) {
        // A type with no listeners gets an empty list, so posting it does nothing. An exception
        // from one listener propagates out of post, and the listeners after it are not called.
        for (Listener<T> listener : listeners.getOrDefault(message.type, new ArrayList<>())) {
            listener.onMessage(message);
        }
    }
}
