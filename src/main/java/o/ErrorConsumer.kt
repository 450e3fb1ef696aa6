/*
 * Ignores each accepted item and calls ErrorRelay.relay with the stored listener and relay.
 */
package o

import com.alralin.commons.ResponseListener

class ErrorConsumer(
        val listener: ResponseListener<*>,
        val relay: ErrorRelay
): ResultConsumer<Any> {

    override fun accept(item: Any?) {
        ErrorRelay.relay(listener, relay)
    }
}
