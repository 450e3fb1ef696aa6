/*
 * Makes a vertical LinearLayout whose END gravity pushes each child to the trailing edge, which is
 * the right in left-to-right layouts and the left in right-to-left layouts.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

internal class EndAlignedLayoutFactory(private val context: Context) : () -> LinearLayout {

    override fun invoke(): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
        }
}
