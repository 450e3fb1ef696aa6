package common

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Sends a device event to JS through the React context's RCTDeviceEventEmitter. */
object EventDispatcher {
    /** Without a React context (JS not running) the event is dropped. */
    @JvmStatic
    fun dispatch(reactContext: ReactContext?, eventName: String, payload: EventBridge.Payload) {
        reactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(eventName, payload.data)
    }
}
