package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command
import java.util.concurrent.ConcurrentHashMap

/** Chat SDK replacement: tells the subscribed SDK parts each command (app and connection events). */
class EventDispatcher internal constructor() {
    private val listeners = ConcurrentHashMap<Any, (Command) -> Unit>()

    fun subscribe(key: Any, listener: (Command) -> Unit) {
        listeners[key] = listener
    }

    fun unsubscribe(key: Any) {
        listeners.remove(key)
    }

    fun dispatch(command: Command) = listeners.values.forEach { it(command) }
}
