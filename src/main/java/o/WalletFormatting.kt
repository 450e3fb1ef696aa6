/*
 * Formatting and small helpers for wallet screens. The currency formatter builds a fresh en-IN
 * NumberFormat per call and fixes the decimal count, while the rest forward to TypedValue or
 * shared.argument.
 */
package o

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.Section
import java.text.NumberFormat
import java.util.Locale
import kotlin.properties.ReadWriteProperty

/** A rupee amount for display: "₹1,234.50" (without the symbol when [withSymbol] is false). */
fun Double.formatCurrency(withSymbol: Boolean = true, decimals: Int = 2): String {
    // A new formatter per call, since NumberFormat instances keep state and are not shared across
    // threads here.
    val format = NumberFormat.getNumberInstance(Locale("en", "IN")).apply {
        // Equal minimum and maximum fraction digits fix the decimals: with 2, 5.0 gives 5.00 and
        // 1.239 gives 1.24.
        minimumFractionDigits = decimals
        maximumFractionDigits = decimals
    }
    // The symbol is prepended, not placed by the locale, so -5.0 with the symbol reads ₹-5.00.
    return (if (withSymbol) "\u20B9" else "") + format.format(this)
}

/** [dp] density-independent pixels in pixels. */
fun dimensionToPx(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/** The section to show: the first one that has sub-sections, else the first. */
fun List<Section>.findSection(): Section? = firstOrNull { !it.subSections.isNullOrEmpty() } ?: firstOrNull()

/** A fragment argument that is null until set. */
fun <T> argument(key: String): ReadWriteProperty<Fragment, T?> = shared.argument<T?>(key, null)

/** A fragment argument with a default. */
fun <T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> = shared.argument(key, default)
