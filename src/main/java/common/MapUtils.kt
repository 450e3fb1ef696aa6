package common

import com.facebook.react.bridge.ReadableMap

/** Maps JS hands over as plain Java maps; no map gives an empty one. */
object MapUtils {
    @JvmStatic
    fun toHashMap(map: ReadableMap?): HashMap<String, Any?> = map?.toHashMap()?.let { HashMap<String, Any?>(it) } ?: HashMap()
}
