/*
 * Returns CardValidator's MIN_LENGTH and MAX_LENGTH through static methods, so Java callers reach
 * them directly.
 */
package o

import com.alralin.nonui.CardValidator

/** Card number length limits before the BIN tells the card's own. */
object CardLengthDefaults {
    @JvmStatic
    fun minLength(): Int = CardValidator.MIN_LENGTH

    @JvmStatic
    fun maxLength(): Int = CardValidator.MAX_LENGTH
}
