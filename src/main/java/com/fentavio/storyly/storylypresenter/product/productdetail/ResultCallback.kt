/*
 * Shows the purchase result message. The work is posted to the quantity view's UI queue, and then
 * selection is unlocked, the view scrolls to the top, quantity state is reset, and hidden content
 * animates back in.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.view.View
import model.ActionResult

internal class ResultCallback(
    private val quantityView: ProductQuantityView, 
    private val productView: ProductDetailView) : (ActionResult) -> Unit {
  override fun invoke(result: ActionResult) {
    quantityView.post {
        productView.OnCreateResultCallback(result)
    }
  }
  private fun ProductDetailView.OnCreateResultCallback(
    it: ActionResult
  ) {
    variantSelector.setSelectionState(true)
    scrollView.fullScroll(View.FOCUS_UP)
    this.quantityView.state=ViewState.Default
    titleView.text=it.message
    if (contentView.visibility != View.VISIBLE) {
      animateContent {
        this.contentView.visibility=View.VISIBLE
      }
    }
  }
}
