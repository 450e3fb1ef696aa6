/*
 * Uses a DecimalFormat with up to two decimals, so 1234.5 gives "1,234.5".
 */
package shared

import java.text.DecimalFormat

/** Formats rupee amounts for display: grouped thousands, no trailing ".0" (1500.0 -> "1,500"). */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Double): String = DecimalFormat("#,##0.##").format(amount)
}
