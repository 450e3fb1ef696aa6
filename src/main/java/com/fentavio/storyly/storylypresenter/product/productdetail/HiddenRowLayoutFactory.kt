/*
 * Makes a horizontal row whose children are centered vertically.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class HiddenRowLayoutFactory(private val context: Context) : () -> LinearLayout {

    override fun invoke(): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Starts GONE, taking no space in layout, until a caller makes it visible.
            visibility = View.GONE
        }
}
