package com.fentavio.storyly.storylypresenter.product.productdetail

// Matches items whose value equals the source item's value.
internal class ValuePairMapper(private val source: VariantItem) : (VariantItem) -> Boolean {

    /**
     * Compares value alone, so items with equal values always match.
     */
    override fun invoke(item: VariantItem): Boolean = item.value == source.value

}
