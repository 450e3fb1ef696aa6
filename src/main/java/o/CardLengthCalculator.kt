/*
 * Counts a grouped number's characters: 16 digits give 16 + 15 / 4 = 19, and zero or less gives 0.
 */
package o

/** Characters a card number of [digits] digits takes when shown in groups of four. */
object CardLengthCalculator {
    @JvmStatic
    fun withSeparators(digits: Int): Int = if (digits <= 0) 0 else digits + (digits - 1) / 4
}
