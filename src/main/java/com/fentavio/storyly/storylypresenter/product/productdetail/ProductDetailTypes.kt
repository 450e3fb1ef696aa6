/*
 * State enums and two helpers that act on a ProductDetailView's public fields: one records a
 * picked variant, the other starts an add.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

/** The sheet's (and the quantity's) state: Loading while an add waits, WithSuccess after it. */
internal enum class ViewState { Default, Loading, WithSuccess }

/** How an add to cart ended. */
internal enum class ResultState { WithSuccess }

/** A variant of the product, by its value ("M", "Blue"). */
internal data class VariantItem(val value: String)

/** Makes the item the selected variant and the product the one an add will use. */
internal fun handleSelection(owner: ProductDetailView, item: VariantItem) {
    /**
     * Null when no variant matches the ValuePairMapper predicate.
     */
    owner.selectedItem = owner.variants.firstOrNull(ValuePairMapper(item))
    /**
     * The model becomes the whole product, not the variant, whichever variant matched.
     */
    owner.selectionModel = owner.product
    owner.variantSelector.select(item)
}

/** The buy-now button's action: the quantity waits while the add runs. */
internal class BuyNowClickListener(private val owner: ProductDetailView, private val button: BuyNowView) : () -> Unit {
    override fun invoke() {
        // Set before the action runs, so the quantity is already Loading when the action starts.
        owner.quantityView.state = ViewState.Loading
        BuyNowAction(owner, owner.quantityView).invoke()
    }
}
