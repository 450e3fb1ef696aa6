/*
 * Every payload is rewrapped in a fresh MapPayload, so ReactEventEmitter.emit always gets
 * map-shaped data and JS listeners always receive an object.
 */
package common

import com.facebook.react.bridge.ReactContext

/**
 * Sends an app event (e.g. "ON_APP_LOGOUT") to JS through the device event emitter; a map payload
 * goes as its values, any other payload as an empty map. Dropped while JS has no running instance.
 */
fun emitAppEvent(reactContext: ReactContext?, eventName: String, payload: EventPayload) {
    val values = (payload as? EventPayload.Types.MapPayload)?.values ?: HashMap()
    ReactEventEmitter.emit(reactContext, eventName, EventPayload.Types.MapPayload(values), true)
}
