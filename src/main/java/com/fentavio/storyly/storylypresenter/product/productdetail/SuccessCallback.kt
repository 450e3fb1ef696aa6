/*
 * On success, the work is posted to the quantity view's UI queue, and then selection is unlocked,
 * quantity state is reset and the success result is shown. The payload is ignored.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

internal class SuccessCallback(
    private val quantityView: ProductQuantityView, 
    private val productView: ProductDetailView) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    quantityView.post {
        productView.OnCreateSuccessCallback()
    }
  }
  private fun ProductDetailView.OnCreateSuccessCallback() {
    variantSelector.setSelectionState(true)
    this.quantityView.state=ViewState.Default
    this.showResult(ResultState.WithSuccess)
  }
}
