/*
 * Callable that reports the given product card layer to the interaction handler as active, the
 * counterpart of HideAnswerAction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.LayerInteractionHandler

internal class ShowAnswerAction(
    private val handler: LayerInteractionHandler,
    private val layer: ProductCardLayer,
) : () -> Unit {
    override fun invoke() {
        handler.onLayerInteraction(layer, isActive = true)
    }
}
