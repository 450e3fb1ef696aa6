/*
 * Emits device events to JS from an application context, and records that context for
 * ReactRequestSender.
 */
package common

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Sends device events to JS. */
object ReactEventSender {
    /** withData false sends the event name alone. */
    @JvmStatic
    @JvmOverloads
    fun emit(context: ReactApplicationContext, eventName: String, payload: ReactRequestSender.Payload, withData: Boolean = true) {
        // Every emit attaches its context again, so requests go out on the context of the most
        // recent emit.
        ReactRequestSender.attach(context)
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, if (withData) payload.value() else null)
    }
}
