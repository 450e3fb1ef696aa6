/*
 * Builds a vertical column of product rows inside the layer's box and wires each row's tap to an
 * analytics report followed by the product callback. setupLayer always calls resetLayer first, so
 * running it again rebuilds the rows rather than adding to them. onUserReaction and storylyLayer
 * are lateinit and must be set before setupLayer runs, or the first access throws.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.widget.LinearLayout
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.storylypresenter.storylylayer.LayerBase
import common.Config
import common.ProductItem
import common.ProductListLayerData
import common.ReactionPayload
import common.SafeFrame
import common.StorylyLayerItem
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.roundToInt

/**
 * A list of products, one row each, stacked in the layer's box. A tap on a row reports the product
 * and hands it to [onProductClick].
 */
internal class ProductListLayer(context: Context, private val config: Config) : LayerBase(context) {

    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit

    internal var onProductClick: (ProductItem) -> Unit = {}

    internal lateinit var storylyLayer: ProductListLayerData

    val rows: MutableList<ProductListItemView> = mutableListOf()

    private val column: LinearLayout by lazy { LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } }

    override fun setupLayer(safeFrame: SafeFrame) {
        resetLayer()
        // Layer size is a percentage of the safe frame: a 400-pixel-wide frame with a width of 50
        // gives a 200-pixel layer, rounded to the nearest pixel.
        val width = (safeFrame.width * storylyLayerItem.width / 100f).roundToInt()
        val height = (safeFrame.height * storylyLayerItem.height / 100f).roundToInt()
        layoutParams = positionLayoutParams(
            LayoutParams(width, height), storylyLayerItem.position.x, storylyLayerItem.position.y, safeFrame.x, safeFrame.y
        )
        storylyLayer.products.forEach { product ->
            val row = ProductListItemView(context, config = config)
            row.bind(width, product, storylyLayer.itemStyling)
            // The report goes out before onProductClick, with the product id in both the payload
            // and the activity field, and with no completion callback.
            row.setOnClickListener {
                onUserReaction(
                    AnalyticsEvent.ProductClicked,
                    storylyLayerItem,
                    storylyLayerItem.content.createPayload(storylyLayerItem, product.productId),
                    buildJsonObject { put("activity", product.productId) },
                    null
                )
                onProductClick(product)
            }
            // Row height is 0.36 of the layer width, rounded, then doubled: a 200-pixel layer
            // gives 72 × 2 = 144 pixels per row.
            column.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (width * 0.36f).roundToInt() * 2))
            rows.add(row)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun resetLayer() {
        // Rows are reset before the list is cleared, because clearing first would drop the
        // references needed to reset them.
        rows.forEach { it.reset() }
        rows.clear()
        column.removeAllViews()
        removeAllViews()
    }
}
