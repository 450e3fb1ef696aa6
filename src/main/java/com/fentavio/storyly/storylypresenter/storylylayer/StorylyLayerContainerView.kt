/*
 * Owns the layer frame for one story item and builds a layer for each item whose content is a
 * comment, quiz, poll or product list. Each layer's callbacks are forwarded to this view's own
 * properties. The cart sheet, the product sheet and the footer are added over the frame on
 * request, and their callbacks are also forwarded to properties the presenter sets. Layers are
 * keyed by the item's position in the list, and start, stop and the two time calls hand that map
 * to small helper objects.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.fentavio.storyly.analytics.AnalyticsEvent
import common.CommentLayerData
import com.fentavio.storyly.storylypresenter.cart.sheet.CartSheetView
import com.fentavio.storyly.storylypresenter.product.productdetail.ProductDetailView
import model.ActionResult
import com.fentavio.storyly.storylypresenter.cart.sheet.NoOpMenuConsumer
import com.fentavio.storyly.storylypresenter.storylyfooter.FooterView
import common.Cart
import common.CartItem
import common.CartRecord
import common.CartResult
import common.CartSheetConfig
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer
import common.Config
import common.PollLayerData
import common.ProductItem
import common.ProductListLayerData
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
internal class StorylyLayerContainerView @JvmOverloads constructor(
    context: Context,
    private val config: StorylyConfig,
    private val productConfig: Config = Config()
) : RelativeLayout(context) {

    /** The layers' frame; layers open their full-story panels in this view, its parent. */
    private val layerFrame: FrameLayout = FrameLayout(context)

    /**
     * Keys are positions in the items list, so skipped items leave gaps: comment, unknown and poll
     * are stored under 0 and 2. LinkedHashMap keeps that order.
     */
    val layers: MutableMap<Int, LayerBase> = LinkedHashMap()

    /**
     * Default no-ops; the layers reach these through forwarding lambdas.
     */
    var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit =
        { _, _, _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}
    var onExtractBackgroundBitmap: () -> Bitmap? = { null }
    var onProductClick: (ProductItem) -> Unit = {}

    init {
        // Added first, so the sheets and footers added later are drawn above it.
        addView(layerFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showLayers(items: List<StorylyLayerItem>, safeFrame: SafeFrame) {
        // Old layers are reset before they are dropped, so they release their reused child views.
        layers.values.forEach { it.resetLayer() }
        layerFrame.removeAllViews()
        layers.clear()
        items.forEachIndexed { index, item ->
            val layer = createLayer(item) ?: return@forEachIndexed
            // Attached before setup, so setupLayer sets its layoutParams on a view that is already
            // a child of layerFrame.
            layerFrame.addView(layer)
            layer.setup(item, safeFrame)
            layers[index] = layer
        }
    }

    /**
     * Content of any other kind gives null, and that item gets no layer.
     */
    private fun createLayer(item: StorylyLayerItem): LayerBase? = when (val content = item.content) {
        is CommentLayerData -> CommentLayer(context, config).also {
            it.storylyLayer = content
            // Each forward reads the container's property at the moment it is called, so assigning
            // onUserReaction later still reaches existing layers.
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
        is ProductListLayerData -> ProductListLayer(context, productConfig).also {
            it.storylyLayer = content
            it.onUserReaction = { event, layerItem, payload, json, done -> onUserReaction(event, layerItem, payload, json, done) }
            // Product list taps go to onProductClick, and the list layer gets productConfig rather
            // than config.
            it.onProductClick = { product -> onProductClick(product) }
        }
        else -> null
    }

    /** Applies a quantity change from the cart sheet: answers the updated cart, or the failure to show. */
    var onUpdateCart: (CartItem?, Int, (CartRecord?) -> Unit, (CartResult) -> Unit) -> Unit = NoOpMenuConsumer
    var onGoToCheckout: () -> Unit = {}
    var onCartDismissed: () -> Unit = {}

    /** Opens the cart sheet over the story; the indicator labels name its checkout button and total. */
    fun showCart(cart: Cart, indicatorLabels: CartItem?, cartConfig: CartSheetConfig = CartSheetConfig()): View {
        // The sheet's dismiss callback calls onCartDismissed.
        val sheet = CartSheetView(context, cartConfig, cart, indicatorLabels) { onCartDismissed() }
        // Quantity changes from the sheet are passed to onUpdateCart, read at the moment of the
        // call.
        sheet.menuConsumer = { item, quantity, onRecord, onResult -> onUpdateCart(item, quantity, onRecord, onResult) }
        sheet.onGoToCheckout = { onGoToCheckout() }
        // Each call adds another full-size sheet over the layers, and the view returned is that
        // sheet.
        addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return sheet
    }

    /** Adds a product to the cart from its sheet: answers success, or the failure to show. */
    var onAddToCart: (ProductItem, Int, (Any?) -> Unit, (ActionResult) -> Unit) -> Unit = { _, _, _, _ -> }
    var onProductAdded: () -> Unit = {}

    /** Opens a product's sheet over the story. */
    fun showProductDetail(product: ProductItem): View {
        val detail = ProductDetailView(context, product, productConfig)
        detail.onBuyNowClick = { item, quantity, onSuccess, onFailure -> onAddToCart(item, quantity, onSuccess, onFailure) }
        // Dismissing the product sheet calls onProductAdded.
        detail.onDismissed = { onProductAdded() }
        addView(detail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return detail
    }

    /** The story's footer (seek bar and like), below the layers. */
    val footer: FooterView by lazy { FooterView(this) }

    fun showFooter(storyId: String, mediaDurationMs: Long?, overlay: Boolean) {
        // A null duration passes no MediaDuration, so the footer has no seek bar.
        footer.setup(storyId, mediaDurationMs?.let { FooterView.MediaDuration(it) }, overlay)
    }

    /**
     * Returns what MapStartNotifier builds over the layers map; stop below does the same with
     * MapStopNotifier.
     */
    fun start() = MapStartNotifier(layers)

    fun stop() = MapStopNotifier(layers)

    /**
     * MapValueSetter is made with the time and then invoked on the layers map; dispatchTimestamp
     * does the same with MapValueDispatcher.
     */
    fun setTimestamp(timestamp: Long) = MapValueSetter(timestamp)(layers)

    fun dispatchTimestamp(timestamp: Long) = MapValueDispatcher(timestamp)(layers)
}
