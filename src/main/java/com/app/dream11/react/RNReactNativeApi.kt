/*
 * Sends JS a FLIP_NAVIGATE event naming a flow to open, built from the flow name and its props.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReadableMap
import common.EventPayload
import common.ReactEventEmitter
import java.io.Serializable

/**
 * The JS navigation API: a flow native code does not serve is handed to JS as a native flow
 * request ("FLIP_NAVIGATE" with isNative true, the flow's name and its props). Dropped while no
 * React instance runs.
 */
object RNReactNativeApi {
    @JvmStatic
    fun startOnboardingFlow(flow: String, props: ReadableMap?) {
        val event = HashMap<String, Serializable>()
        event["isNative"] = true
        event["routeName"] = flow
        // Null props are sent as an empty map, so routeParams is always present.
        event["routeParams"] = props?.toHashMap() ?: HashMap<String, Any>()
        ReactEventEmitter.emit(Dream11ReactBridge.reactApplication.get(), "FLIP_NAVIGATE",
            EventPayload.Types.MapPayload(event), true)
    }
}
