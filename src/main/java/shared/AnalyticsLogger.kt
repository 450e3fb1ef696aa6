/*
 * Writes analytics entries to the Android log at info level under one tag, either as a key=value
 * pair or as an event name followed by its parameter map.
 */
package shared

import android.util.Log

/**
 * The payment SDK's analytics log: card-flow events with their parameters, and the Amazon Pay
 * hardened worker's key/value diagnostics. Written to the device log.
 */
class AnalyticsLogger {
    companion object {
        private const val TAG = "AlraLinAnalytics"

        @JvmStatic
        fun log(key: String, value: String?) {
            // A null value prints as "null".
            Log.i(TAG, "$key=$value")
        }

        fun logEvent(name: String, params: Map<String, Any?>) {
            Log.i(TAG, "$name $params")
        }
    }
}
