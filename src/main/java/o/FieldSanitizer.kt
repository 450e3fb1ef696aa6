/*
 * Builds Apollo Input values: sanitize trims and omits blank text, while of wraps the value as
 * given.
 */
package o

import com.apollographql.apollo.api.Input

/** Optional request fields for the payments backend: a blank value is left out rather than sent empty. */
object FieldSanitizer {
    /**
     * Example: " a " is sent as "a", while "   " or null is absent.
     */
    fun sanitize(value: String?): Input<String> = if (value.isNullOrBlank()) Input.absent() else Input.fromNullable(value.trim())

    fun of(value: String?): Input<String> = Input.fromNullable(value)

    fun defaultValue(): Input<String> = Input.absent()
}
