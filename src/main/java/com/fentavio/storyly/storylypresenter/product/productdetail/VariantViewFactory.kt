/*
 * Builds a VariantView for the owner's product and wires its selection callback to a new
 * SelectionHandler that updates and notifies the owner.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import com.fentavio.storyly.storylypresenter.product.variant.VariantView

internal class VariantViewFactory
constructor(
    private val context: Context,
    private val owner: ProductDetailView
) : () -> VariantView {

    override fun invoke(): VariantView =
        VariantView(context, product = owner.product, onProductSelected = SelectionHandler(owner))
}
