/*
 * Null-safe emptiness check: TextUtils.isEmpty is true for null or for zero length.
 */
package o

import android.text.TextUtils

/** String checks of o.TrackSelectionHelper. */
object StringUtil {
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = TextUtils.isEmpty(value)
}
