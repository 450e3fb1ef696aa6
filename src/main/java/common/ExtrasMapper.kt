/*
 * Copies the extras into a map that keeps their order; null extras give an empty map.
 */
package common

import java.io.Serializable

/** A flow state's extras as the route params a JS navigation takes. */
object ExtrasMapper {
    @JvmStatic
    fun toMap(extras: Map<String, Serializable?>?): Map<String, Any?> = extras?.let { LinkedHashMap(it) } ?: emptyMap()
}
