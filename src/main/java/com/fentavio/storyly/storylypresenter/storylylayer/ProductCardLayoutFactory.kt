/*
 * Builds the product card's RelativeLayout and wires a tap on it to the layer. Each click is first
 * reported as an analytics event, then passed on as a product click.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.RelativeLayout
import com.fentavio.storyly.analytics.AnalyticsEvent

internal class ProductCardLayoutFactory(
    private val context: Context,
    private val layer: ProductCardLayer,
) : () -> RelativeLayout {

    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        setOnClickListener {
            // Logged before the click handler runs, and both calls use the same layer item.
            layer.onUserEvent(AnalyticsEvent.ProductCardClicked, layer.layerItem, null, null, null)
            layer.onProductClick(layer.layerItem)
        }
    }
}
