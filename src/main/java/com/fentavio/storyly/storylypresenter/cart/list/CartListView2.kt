/*
 * A vertical list that setup rebuilds: it drops every old row, then adds one horizontal row per
 * item and records it in rows, so rows always matches the items of the last setup. The quantity
 * buttons go through change, which disables that row's two buttons and passes the new quantity
 * along with a callback that enables them again.
 */
package com.fentavio.storyly.storylypresenter.cart.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import common.CartItem
import common.CartSheetConfig

/**
 * The cart's lines, one row each: name, price and the quantity with minus and plus. A quantity
 * change goes to [onUpdateCart]; the row's buttons stay off until it calls back.
 */
internal class CartListView2(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val config: CartSheetConfig
) : LinearLayout(context, attrs, defStyleAttr) {

    var onUpdateCart: ((CartItem?, Int, () -> Unit) -> Unit)? = null

    val rows: MutableList<LinearLayout> = mutableListOf()

    init {
        orientation = VERTICAL
    }

    fun setup(items: List<CartItem>) {
        removeAllViews()
        rows.clear()
        items.forEach { item ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            // Zero width with weight 1 gives the name all the leftover width, pushing the price
            // and buttons to the row's end.
            row.addView(text(item.name()), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            // With no formatter the price cell is empty.
            row.addView(text(config.priceFormatterProvider().formatter()?.format(item.price, null) ?: ""))
            val minus = text("\u2212")
            val quantity = text(item.quantity.toString())
            val plus = text("+")
            listOf(minus, quantity, plus).forEach { row.addView(it) }
            // item.quantity is read at tap time; at 0 the minus sends -1, which change clamps to
            // 0.
            minus.setOnClickListener { change(item, item.quantity - 1, minus, plus) }
            plus.setOnClickListener { change(item, item.quantity + 1, minus, plus) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            rows.add(row)
        }
    }

    private fun change(item: CartItem, quantity: Int, vararg buttons: TextView) {
        buttons.forEach { it.isEnabled = false }
        // Only the tapped row's buttons wait; other rows stay live. With onUpdateCart unset
        // nothing is invoked, so that row stays disabled.
        onUpdateCart?.invoke(item, quantity.coerceAtLeast(0)) { buttons.forEach { it.isEnabled = true } }
    }

    private fun text(value: String) = TextView(context).apply {
        text = value
        setTextColor(Color.BLACK)
        typeface = config.fontProvider().typeface()
        setPadding(16, 8, 16, 8)
    }
}
