/*
 * Typed parameters for device events. Each Params kind builds its own payload, and sendEvent
 * passes that payload to ReactEventSender under the event name.
 */
package common

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap

/** Device events for JS with their parameters. */
object ReactEvent {
    sealed class Params {
        abstract fun toPayload(): ReactRequestSender.Payload

        class Empty : Params() {
            /**
             * Empty still sends a map rather than null, so JS listeners always receive an object.
             */
            override fun toPayload(): ReactRequestSender.Payload = ReactRequestSender.Payload.MapPayload(WritableNativeMap())
        }
    }
}

/** Sends a device event with its parameters to JS. */
fun sendEvent(context: ReactApplicationContext, eventName: String, params: ReactEvent.Params) {
    ReactEventSender.emit(context, eventName, params.toPayload())
}
