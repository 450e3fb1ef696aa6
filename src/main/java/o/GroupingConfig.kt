/*
 * Two getters, static for Java callers, that card-number grouping reads, with the default length
 * recomputed on every call.
 */
package o

/** How o.CountNormalizer groups a card number: groups of four, and the longest number's length when none is known. */
object GroupingConfig {
    @JvmStatic
    fun groupSize(): Int = 4

    @JvmStatic
    fun defaultLength(): Int = CardLengthCalculator.withSeparators(CardLengthDefaults.maxLength())
}
