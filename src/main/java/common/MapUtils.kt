/*
 * Converts React bridge maps and serializable maps into new HashMaps that callers may change.
 */
package common

import com.facebook.react.bridge.ReadableMap
import java.io.Serializable

/** Maps JS hands over as plain Java maps; no map gives an empty one. */
object MapUtils {
    /**
     * The result is a new HashMap copy, so editing it leaves the bridge's map untouched.
     */
    @JvmStatic
    fun toHashMap(map: ReadableMap?): HashMap<String, Any?> = map?.toHashMap()?.let { HashMap<String, Any?>(it) } ?: HashMap()

    /** A flow state's extras as React params: entries without a value are left out. */
    @JvmStatic
    fun toSerializableMap(map: Map<String, Serializable?>): HashMap<String, Serializable> {
        val params = HashMap<String, Serializable>()
        // Null values are dropped, e.g. {a=1, b=null} gives {a=1}.
        map.forEach { (key, value) -> if (value != null) params[key] = value }
        return params
    }
}
