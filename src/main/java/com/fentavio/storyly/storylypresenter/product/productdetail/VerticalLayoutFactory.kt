/*
 * Returns a new, empty LinearLayout with vertical orientation each time it is called.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.LinearLayout

internal class VerticalLayoutFactory(private val context: Context) : () -> LinearLayout {

    override fun invoke(): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
}
