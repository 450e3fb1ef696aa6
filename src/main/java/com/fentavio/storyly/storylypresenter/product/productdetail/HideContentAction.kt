/*
 * Runs after the content animation and sets the detail view's content to GONE, so it takes no
 * layout space.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.view.View

internal class HideContentAction(private val view: ProductDetailView) : () -> Unit {
  override fun invoke(): Unit = view.OnHideContentAction()
}

private fun ProductDetailView.OnHideContentAction() {
  contentView.visibility=View.GONE
}
