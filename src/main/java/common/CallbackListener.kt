/*
 * A process-wide map from key to waiting promise, guarded by the map's own lock, so register and
 * trigger may run on any thread.
 */
package common

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

/**
 * Promises waiting for a named callback: JS (awaitCallback) or a native screen registers one under
 * a key, and the first trigger of that key resolves it with the event's data as a map. A second
 * registration under the same key replaces the first; a trigger nobody waits for is dropped.
 */
object CallbackListener {
    sealed class Event {
        /** The data the waiting promise is resolved with. */
        class Data(val data: HashMap<String, Any?>?) : Event()
    }

    private val waiting = HashMap<CallbackKey, Promise>()

    @JvmStatic
    fun register(key: CallbackKey, promise: Promise) {
        synchronized(waiting) { waiting[key] = promise }
    }

    /** False when nothing waits on the key. */
    @JvmStatic
    fun trigger(key: CallbackKey, event: Event): Boolean {
        // Removing under the lock makes each registration fire once: a second trigger finds
        // nothing and returns false.
        val promise = synchronized(waiting) { waiting.remove(key) } ?: return false
        // Null data resolves the promise with an empty map.
        when (event) {
            is Event.Data -> promise.resolve(Arguments.makeNativeMap(HashMap<String, Any?>(event.data ?: emptyMap())))
        }
        return true
    }
}
