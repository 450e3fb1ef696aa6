/*
 * Keeps a quantity of at least one between a minus and a plus button, and turns the buttons on or
 * off from two inputs: the quantity and the add state. Both property setters call refreshButtons,
 * so the buttons always match whichever value changed last.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * The quantity to add, 1 or more, with minus and plus; both are off while an add is [ViewState.Loading].
 */
internal class ProductQuantityView(context: Context) : LinearLayout(context) {
    /**
     * Each of these views is built by its factory on first access, and the first access is the
     * addView calls in init.
     */
    private val decreaseButton: AppCompatImageView by lazy(QuantityDecreaseButtonFactory(context, this))
    private val increaseButton: AppCompatImageView by lazy(QuantityIncreaseButtonFactory(context, this))
    private val valueView: AppCompatTextView by lazy(QuantityValueFactory(context, this))

    var quantity: Int = 1
        set(value) {
            // Setting 0 or -2 stores 1, so the label never shows less than one.
            field = value.coerceAtLeast(1)
            valueView.text = field.toString()
            refreshButtons()
        }

    var state: ViewState = ViewState.Default
        set(value) {
            field = value
            refreshButtons()
        }

    init {
        orientation = HORIZONTAL
        addView(decreaseButton, LayoutParams(48, 48))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(increaseButton, LayoutParams(48, 48))
    }

    private fun refreshButtons() {
        val enabled = state != ViewState.Loading
        // At quantity 1 the minus button stays off even when nothing is loading, so the floor of
        // one also holds in the UI.
        decreaseButton.isEnabled = enabled && quantity > 1
        // A disabled button is dimmed to 0.3 alpha, and an enabled one is drawn fully opaque.
        decreaseButton.alpha = if (decreaseButton.isEnabled) 1f else 0.3f
        increaseButton.isEnabled = enabled
        increaseButton.alpha = if (enabled) 1f else 0.3f
    }
}
