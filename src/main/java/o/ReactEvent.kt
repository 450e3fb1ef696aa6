/*
 * Pairs a named event with Payload, the sealed wrapper of data sent with it. sendReactEvent emits
 * the given name and payload.value() through JS's device event emitter; MapPayload supplies its
 * WritableMap.
 */
package o

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/** A device event for JS, by name. */
data class ReactEvent(val name: String) {

    /** Data sent with an event. */
    sealed class Payload {
        abstract fun value(): Any?

        class MapPayload(private val map: WritableMap) : Payload() {
            override fun value(): Any? = map
        }
    }
}

/** Sends a device event with its data to JS; nothing is sent while React has no context. */
fun sendReactEvent(context: ReactContext?, eventName: String, payload: ReactEvent.Payload) {
    // Both safe calls stop quietly: a null context or a null emitter module means no event and no
    // error.
    context?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, payload.value())
}
