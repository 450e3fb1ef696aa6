/*
 * Builds a new FrameLayout whose only styling is a fixed background color, parsed from a hex
 * string on every call.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

internal class DividerViewFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = FrameLayout(context).apply {
        val color = Color.parseColor("#EEEEEE")
    this.setBackgroundColor(color)
    }
}
