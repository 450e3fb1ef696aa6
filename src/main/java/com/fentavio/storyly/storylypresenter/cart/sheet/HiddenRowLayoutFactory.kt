/*
 * Builds a horizontal LinearLayout that centers its children vertically and starts as GONE. It
 * takes no space until a caller makes it visible.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class HiddenRowLayoutFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = LinearLayout(context).apply {
        this.orientation = LinearLayout.HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        this.visibility = View.GONE
    }
}
