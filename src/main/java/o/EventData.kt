/*
 * Converts event data into the payload type that ReactRequestSender takes, so JS receives a native
 * map.
 */
package o

import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable

/** Data sent with an event to JS. */
object EventData {
    sealed class Payload {
        abstract fun toPayload(): common.ReactRequestSender.Payload

        /** A map: a WritableNativeMap as is, or plain values copied into one. */
        class MapPayload(private val map: Any) : Payload() {
            override fun toPayload(): common.ReactRequestSender.Payload {
                // A WritableNativeMap is wrapped without copying; any other value must be a Map,
                // or the cast throws ClassCastException.
                if (map is WritableNativeMap) return common.ReactRequestSender.Payload.MapPayload(map)
                // Keys become their toString, and each value must be Serializable or null; for
                // example, 5 is stored as "5" and null stays null.
                val copy = WritableNativeMap()
                (map as Map<*, *>).forEach { (key, value) -> copy.putString(key.toString(), (value as Serializable?)?.toString()) }
                return common.ReactRequestSender.Payload.MapPayload(copy)
            }
        }
    }
}
