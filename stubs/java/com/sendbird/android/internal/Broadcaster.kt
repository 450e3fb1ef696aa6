package com.sendbird.android.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

/** Chat SDK replacement: who can be subscribed to (listeners kept by key). */
interface Publisher<T> {
    /** Adds [listener] under [key] (an earlier one under that key is replaced). */
    fun subscribe(key: String, listener: T)

    /** Removes the listener under [key]; it is returned, or null if there was none. */
    fun unsubscribe(key: String): T?
}

/**
 * Chat SDK replacement: the SDK's Broadcaster, a [Publisher] that calls each of its listeners with
 * a block, on the main thread when [onMainThread], else on the caller's thread.
 */
class Broadcaster<T>(private val onMainThread: Boolean) : Publisher<T> {
    private val listeners = ConcurrentHashMap<String, T>()

    override fun subscribe(key: String, listener: T) {
        listeners[key] = listener
    }

    override fun unsubscribe(key: String): T? = listeners.remove(key)

    fun broadcast(block: T.() -> Unit) {
        listeners.values.forEach { listener ->
            if (onMainThread) Handler(Looper.getMainLooper()).post { listener.block() } else listener.block()
        }
    }
}
