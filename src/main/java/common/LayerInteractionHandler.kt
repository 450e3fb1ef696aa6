/*
 * Both callbacks share the name onLayerInteraction and are chosen by argument type; because the
 * interface is internal, it is visible only inside its module.
 */
package common

import com.fentavio.storyly.storylypresenter.storylylayer.ProductCardLayer
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListItemView

/**
 * Told when the user's interaction with a story layer changes: a product card becoming active or
 * not, or a product list row being reset.
 */
internal interface LayerInteractionHandler {
    fun onLayerInteraction(layer: ProductCardLayer, isActive: Boolean)

    fun onLayerInteraction(item: ProductListItemView)
}
