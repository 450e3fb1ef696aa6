/*
 * Null counts as blank, as does empty or whitespace-only text.
 */
package common

/** String checks of the chat screens. */
object TextUtil {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
