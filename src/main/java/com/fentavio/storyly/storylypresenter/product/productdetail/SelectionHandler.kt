/*
 * Handles a variant pick by calling handleSelection on the owner, then reporting the owner's
 * selectedItem.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

internal class SelectionHandler(private val owner: ProductDetailView) : (VariantItem) -> Unit {

    override fun invoke(item: VariantItem) {
        handleSelection(owner, item)
        owner.onProductSelected(owner.selectedItem)
    }
}
