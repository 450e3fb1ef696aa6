/*
 * Callable that passes the given product list item to the interaction handler's onLayerInteraction
 * without an active flag.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListItemView as ProductListItem
import common.LayerInteractionHandler

internal class ResetAnswerAction(
    private val handler: LayerInteractionHandler,
    private val item: ProductListItem
) : () -> Unit {
    override fun invoke() {
        handler.onLayerInteraction(item)
    }
}
