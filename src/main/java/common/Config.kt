/*
 * Holds the product layers' typeface and price formatter, each with a default; PriceFormatter is
 * open so a caller can supply its own formatting.
 */
package common

import android.graphics.Typeface
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The product layers' settings: the text style and how prices are written. */
class Config(
    private val textStyle: TextStyle = TextStyle(),
    private val priceFormatter: PriceFormatterConfig = PriceFormatterConfig()
) {
    fun textStyle(): TextStyle = textStyle

    fun priceFormatter(): PriceFormatterConfig = priceFormatter

    class TextStyle(private val typeface: Typeface = Typeface.DEFAULT) {
        fun typeface(): Typeface = typeface
    }

    /** Holds the formatter; with none set, rows show no prices. */
    class PriceFormatterConfig(private val formatter: PriceFormatter? = PriceFormatter()) {
        fun formatter(): PriceFormatter? = formatter
    }

    /** Writes a price in its currency, e.g. 499.0 and "INR" as "₹499.00". */
    open class PriceFormatter(private val locale: Locale = Locale.US) {
        open fun format(price: Float?, currency: String?): String? {
            // A null price gives null, whatever the currency.
            if (price == null) return null
            val format = NumberFormat.getCurrencyInstance(locale)
            // An unknown currency code makes Currency.getInstance throw, and runCatching swallows
            // it. The locale's own currency stays, so with Locale.US 5.0 is written "$5.00".
            currency?.let { code -> runCatching { format.currency = Currency.getInstance(code) } }
            return format.format(price.toDouble())
        }
    }
}
