/*
 * Builds a BuyNowView from the owning ProductDetailView's product and layer, then wires its
 * buy-now click to a BuyNowClickListener that holds both.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context

internal class BuyNowViewFactory(private val context: Context, private val owner: ProductDetailView) : () -> BuyNowView {

    override fun invoke(): BuyNowView = BuyNowView(context, null, 0, product = owner.product, theme = owner.layer).apply {
        onBuyNowClick = BuyNowClickListener(owner, this)
    }
}
