/*
 * Keeps one React context and a set of open event names; send emits to JS through
 * ReactEventSender, and stop removes a name from the set.
 */
package o

import com.facebook.react.bridge.ReactApplicationContext
import common.ReactEventSender

/**
 * Sends events to JS on the attached React context. An event sent with inProgress true is open
 * (measured) until stop(event); nothing is sent while no context is attached.
 */
object EventMeasurer {
    private var context: ReactApplicationContext? = null
    private val open = HashSet<String>()

    @JvmStatic
    fun attach(context: ReactApplicationContext) {
        this.context = context
    }

    @JvmStatic
    @JvmOverloads
    fun send(event: ReactEvent, payload: EventData.Payload, inProgress: Boolean = false) {
        // The set is keyed by name, so two in-progress sends of the same name leave one entry,
        // which a single stop clears; the name is recorded even with no context attached.
        synchronized(open) { if (inProgress) open.add(event.name) }
        context?.let { ReactEventSender.emit(it, event.name, payload.toPayload()) }
    }

    @JvmStatic
    fun stop(event: ReactEvent) {
        synchronized(open) { open.remove(event.name) }
    }
}
