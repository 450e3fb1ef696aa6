/*
 * Builds a new vertical LinearLayout each time it is invoked, for stacking child views in a
 * column.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.view.View
import android.widget.LinearLayout

internal class ColumnLayoutFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = LinearLayout(context).apply {
        this.orientation = LinearLayout.VERTICAL
    }
}
