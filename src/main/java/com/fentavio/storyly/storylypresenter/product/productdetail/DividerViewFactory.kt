/*
 * Produces a blank FrameLayout with a light gray background, which serves as a divider whose size
 * comes from the layout params that callers set.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

internal class DividerViewFactory(private val context: Context) : () -> View {

    override fun invoke(): View =
        FrameLayout(context).apply {
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
}
