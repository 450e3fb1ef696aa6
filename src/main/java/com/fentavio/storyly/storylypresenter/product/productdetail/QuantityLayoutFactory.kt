/*
 * Builds the horizontal row that holds the quantity controls, with a generated id and its children
 * centered on both axes.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class QuantityLayoutFactory(private val context: Context) : () -> LinearLayout {
  override fun invoke(): LinearLayout {
    val layout=LinearLayout(context)
    layout.id=View.generateViewId()
    layout.gravity=Gravity.CENTER
    layout.orientation=LinearLayout.HORIZONTAL
    return layout
  }
}
