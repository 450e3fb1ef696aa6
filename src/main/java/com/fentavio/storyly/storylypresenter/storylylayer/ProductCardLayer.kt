/*
 * Sizes itself from the item's percent width and height within the safe frame, then fills that box
 * with a single card that ProductCardLayoutFactory builds from this layer. Each setup begins with
 * resetLayer, so a new card never stacks on one from an earlier setup.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import com.fentavio.storyly.analytics.AnalyticsEvent
import common.ReactionPayload
import common.SafeFrame
import common.StorylyLayerItem
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

/**
 * A product card in the layer's box (built by ProductCardLayoutFactory): a tap on it reports
 * ProductCardClicked and hands the layer's item to [onProductClick].
 */
internal class ProductCardLayer(context: Context) : LayerBase(context) {

    /**
     * Must be assigned before use, because a lateinit property throws if read while unset.
     */
    internal lateinit var onUserEvent: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit

    /**
     * A no-op until something assigns it.
     */
    internal var onProductClick: (StorylyLayerItem) -> Unit = {}

    /**
     * A read-only view of storylyLayerItem, so, like that property, it throws before setup.
     */
    val layerItem: StorylyLayerItem
        get() = storylyLayerItem

    override fun setupLayer(safeFrame: SafeFrame) {
        resetLayer()
        // Example: a frame 1080 px wide and an item width of 50 give a card 540 px wide.
        val width = (safeFrame.width * storylyLayerItem.width / 100f).roundToInt()
        val height = (safeFrame.height * storylyLayerItem.height / 100f).roundToInt()
        layoutParams = positionLayoutParams(
            LayoutParams(width, height), storylyLayerItem.position.x, storylyLayerItem.position.y, safeFrame.x, safeFrame.y
        )
        // The factory object is invoked to build the card, which then fills the whole layer.
        addView(ProductCardLayoutFactory(context, this)(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun resetLayer() {
        removeAllViews()
    }
}
