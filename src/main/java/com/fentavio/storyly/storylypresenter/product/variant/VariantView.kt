/*
 * Turns a product's variant strings into a horizontal row of text chips, one chip per string. A
 * tap on a chip reports a VariantItem that wraps that string, and select and setSelectionState
 * later update the chips' selected and enabled flags.
 */
package com.fentavio.storyly.storylypresenter.product.variant

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.storyly.storylypresenter.product.productdetail.VariantItem
import common.ProductItem

/** The product's variants as a row of choices; a tap reports the variant picked. */
internal class VariantView(
    context: Context,
    product: ProductItem?,
    private val onProductSelected: (VariantItem) -> Unit
) : LinearLayout(context) {
    /**
     * A null product or a null variant list gives no chips.
     */
    val chips: List<TextView> = product?.variants.orEmpty().map { value ->
        TextView(context).apply {
            text = value
            setTextColor(Color.BLACK)
            setPadding(24, 12, 24, 12)
            setOnClickListener { onProductSelected(VariantItem(value)) }
        }
    }

    init {
        orientation = HORIZONTAL
        chips.forEach { addView(it) }
    }

    /** Turns the choices on or off (off while an add is sent). */
    fun setSelectionState(enabled: Boolean) {
        // Only the enabled flag changes, so the selected chip keeps its mark.
        chips.forEach { it.isEnabled = enabled }
    }

    /** Marks the chosen variant. */
    fun select(item: VariantItem) {
        // Chips are matched by their text, so two variants with equal strings would both be
        // marked, and every other chip is unmarked.
        chips.forEach { it.isSelected = it.text.toString() == item.value }
    }
}
