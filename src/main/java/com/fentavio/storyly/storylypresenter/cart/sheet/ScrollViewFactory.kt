/*
 * Builds a new NestedScrollView with default settings each time it is invoked.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView

internal class ScrollViewFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = NestedScrollView(context)
}
