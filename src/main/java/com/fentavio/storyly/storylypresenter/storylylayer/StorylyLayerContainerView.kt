package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.fentavio.storyly.analytics.AnalyticsEvent
import common.CommentLayerData
import common.PollLayerData
import common.QuizLayerData
import common.ReactionPayload
import common.SafeFrame
import common.StorylyConfig
import common.StorylyLayerItem
import kotlinx.serialization.json.JsonObject

/**
 * Shows the layers of one story item: each item becomes the layer of its content's kind, laid out
 * in the safe frame, kept by its index for the start, stop and time calls. User reactions go to
 * [onUserReaction].
 */
internal class StorylyLayerContainerView(context: Context, private val config: StorylyConfig) : RelativeLayout(context) {

    /** The layers' frame; layers open their full-story panels in this view, its parent. */
    private val layerFrame: FrameLayout = FrameLayout(context)

    val layers: MutableMap<Int, LayerBase> = LinkedHashMap()

    var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit =
        { _, _, _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}
    var onExtractBackgroundBitmap: () -> Bitmap? = { null }

    init {
        addView(layerFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showLayers(items: List<StorylyLayerItem>, safeFrame: SafeFrame) {
        layers.values.forEach { it.resetLayer() }
        layerFrame.removeAllViews()
        layers.clear()
        items.forEachIndexed { index, item ->
            val layer = createLayer(item) ?: return@forEachIndexed
            layerFrame.addView(layer)
            layer.setup(item, safeFrame)
            layers[index] = layer
        }
    }

    private fun createLayer(item: StorylyLayerItem): LayerBase? = when (val content = item.content) {
        is CommentLayerData -> CommentLayer(context, config).also {
            it.storylyLayer = content
            it.onUserReaction = { event, layerItem, payload, json, done -> onUserReaction(event, layerItem, payload, json, done) }
            it.onUserInteractionStarted = { onUserInteractionStarted() }
            it.onUserInteractionEnded = { onUserInteractionEnded() }
            it.onExtractBackgroundBitmap = { onExtractBackgroundBitmap() }
        }
        is QuizLayerData -> QuizLayer(context, config).also {
            it.storylyLayer = content
            it.onUserReaction = { event, layerItem, payload, json, done -> onUserReaction(event, layerItem, payload, json, done) }
        }
        is PollLayerData -> PollLayer(context, config).also {
            it.storylyLayer = content
            it.onUserReaction = { event, layerItem, payload, json, done -> onUserReaction(event, layerItem, payload, json, done) }
        }
        else -> null
    }

    fun start() = MapStartNotifier(layers)

    fun stop() = MapStopNotifier(layers)

    fun setTimestamp(timestamp: Long) = MapValueSetter(timestamp)(layers)

    fun dispatchTimestamp(timestamp: Long) = MapValueDispatcher(timestamp)(layers)
}
