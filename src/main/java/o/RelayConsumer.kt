/*
 * Ignores each accepted item and calls ListenerRelay.relay with the stored listener and relay.
 */
package o

import com.alralin.commons.ResponseListener

class RelayConsumer(
        val listener: ResponseListener<*>,
        val relay: ListenerRelay
): ResultConsumer<Any> {

    override fun accept(item: Any?) {
        ListenerRelay.relay(listener, relay)
    }
}
