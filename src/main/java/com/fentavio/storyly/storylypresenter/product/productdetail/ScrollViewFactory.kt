/*
 * Supplies a new, unconfigured NestedScrollView on each call, with no child yet.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import androidx.core.widget.NestedScrollView

internal class ScrollViewFactory(private val context: Context) : () -> NestedScrollView {

    override fun invoke(): NestedScrollView = NestedScrollView(context)
}
