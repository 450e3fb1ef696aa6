/*
 * Starts a purchase from the product detail view: variant selection is locked, the selection and
 * quantity go to the view's buy handler with two callbacks, and visible content is animated out.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.view.View

internal class BuyNowAction(private val productView: ProductDetailView,
                           private val quantityView: ProductQuantityView) : () -> Unit {
  override fun invoke(): Unit = productView.OnBuyNowClick()
  private fun ProductDetailView.OnBuyNowClick() {
    variantSelector.setSelectionState(false)
    val successCallback=SuccessCallback(this@BuyNowAction.quantityView, productView)
    val resultCallback=ResultCallback(this@BuyNowAction.quantityView, productView)
    selectionModel?.let {
        // Here this is the detail view, so the quantity is read from its own quantityView.
        onBuyNowClick.invoke(it,this.quantityView.quantity,successCallback,resultCallback)
    }
    if (contentView.visibility==View.VISIBLE) {
      animateContent(HideContentAction(this))
    }
  }
}
