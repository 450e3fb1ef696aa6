/*
 * Copies map entries into a Bundle, each typed by its value.
 */
package common

import android.os.Bundle
import java.io.Serializable

object Utils {
    /**
     * Copies the map's entries into the bundle, by the type of each value (anything else as its
     * string); null values are left out. Returns null for a null map.
     */
    @JvmStatic
    fun toBundle(map: Map<String, Any?>?, bundle: Bundle): Bundle? {
        if (map == null) return null
        for ((key, value) in map) {
            // Branch order matters: String and the boxed numbers are Serializable too, so they are
            // matched first; 5 goes in through putInt, and an object that is not Serializable goes
            // in as its toString.
            when (value) {
                null -> {}
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        // The caller's bundle is filled and returned, not a copy.
        return bundle
    }
}
