/*
 * Builds a LinearLayout with horizontal orientation for the given context, and each call returns a
 * new instance.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.LinearLayout

internal class HorizontalLinearLayoutFactory(private val context: Context) :
    () -> LinearLayout {
  override fun invoke(): LinearLayout {
    val linearLayout=LinearLayout(context)
    linearLayout.orientation=LinearLayout.HORIZONTAL
    return linearLayout
  }
}
