/*
 * @JvmStatic lets Java call TextLocalizer.getLocalizedText without going through the object
 * instance.
 */
package common

import android.content.Context

/** Localizes fixed UI texts; this build ships English only, so the text comes back unchanged. */
object TextLocalizer {
    @JvmStatic
    fun getLocalizedText(context: Context, text: String): String = text
}
