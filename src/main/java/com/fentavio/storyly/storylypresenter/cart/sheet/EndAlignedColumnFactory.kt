/*
 * Builds a vertical LinearLayout with END gravity, so its children line up against the end edge,
 * which is the right edge in left-to-right layouts.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class EndAlignedColumnFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = LinearLayout(context).apply {
        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.END
    }
}
