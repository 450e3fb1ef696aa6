/*
 * Makes a new formatter on each call; fractions are rounded half-even, so 2.5 shows as 2.
 */
package o

import java.text.NumberFormat
import java.util.Locale

/** Numbers as the app shows them (grouped the Indian way: 1,23,456). */
object NumberFormatter {
    @JvmStatic
    fun format(value: Number): String = NumberFormat.getIntegerInstance(Locale("en", "IN")).format(value)
}
