/* Replacement for the stories library's React Native view (not served here; the app links it: app/StoryGroupViewFactory
 * is its custom group view factory): the JS component "STStoryly" showing one story item's layers, cart sheet and footer,
 * from its "storyItem" prop, with the stories presenter's layer container, written for this build. Cart changes go to JS
 * as "onStorylyCartUpdate" events; JS answers each by its responseId with the approveCartChange / rejectCartChange
 * commands. */
package com.fentavio.storyly.reactnative

import android.widget.FrameLayout
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.fentavio.storyly.storylypresenter.storylylayer.StorylyLayerContainerView
import common.Cart
import common.CartItem
import common.CartRecord
import common.CartResult
import common.CommentLayerData
import common.PollLayerData
import common.ProductItem
import common.ProductListLayerData
import common.QuizLayerData
import common.SafeFrame
import common.StorylyConfig
import common.StorylyLayerContent
import common.StorylyLayerItem
import model.ActionResult

/** The library's package: the STStoryly view manager. */
class STStorylyPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(STStorylyManager())
}

/** The story view JS shows: the layers of the story item it is given, over the whole view. */
class STStorylyView(context: ThemedReactContext) : FrameLayout(context) {
    private val container = StorylyLayerContainerView(context, StorylyConfig())
    private var storyId = ""

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // a reaction to a layer goes to JS with the story, the layer and the reaction's payload
        container.onUserReaction = { event, item, payload, _, _ ->
            send("onStorylyUserInteracted", Arguments.createMap().apply {
                putString("storyId", storyId)
                putString("layerId", item.id)
                putString("event", event.name)
                payload?.let { putString("payload", it.data.toString()) }
            })
        }
        // a tapped product opens its sheet over the story
        container.onProductClick = { product -> container.showProductDetail(product) }
        // adding to the cart and changing it in the cart sheet wait for JS's answer; success closes the product sheet
        // or shows the updated cart, a failure shows its message
        container.onAddToCart = { product, quantity, onSuccess, onFailure ->
            askJs("AddToCart", product.productId, quantity, { onSuccess(null) }, { onFailure(ActionResult(it)) })
        }
        container.onUpdateCart = { item, quantity, onRecord, onResult ->
            askJs("UpdateCart", item?.productId, quantity, { cart -> onRecord(cart?.let { CartRecord(it.items(), it) }) },
                { onResult(CartResult(it)) })
        }
        container.onGoToCheckout = {
            send("onStorylyCartUpdate", Arguments.createMap().apply {
                putString("storyId", storyId)
                putString("event", "Checkout")
            })
        }
    }

    /** The answers JS still owes, by responseId: approve (with the cart JS gives, if any) or reject (with a message). */
    private val pending = HashMap<Int, Pair<(Cart?) -> Unit, (String?) -> Unit>>()
    private var nextResponseId = 1

    private fun askJs(event: String, productId: String?, quantity: Int, approve: (Cart?) -> Unit, reject: (String?) -> Unit) {
        val responseId = nextResponseId++
        pending[responseId] = Pair(approve, reject)
        send("onStorylyCartUpdate", Arguments.createMap().apply {
            putString("storyId", storyId)
            putString("event", event)
            putString("productId", productId)
            putInt("quantity", quantity)
            putInt("responseId", responseId)
        })
    }

    /** JS's answer to a cart change: [responseId, cart] approves it, [responseId, message] rejects it. */
    fun answerCartChange(approved: Boolean, args: ReadableArray?) {
        val answer = args?.let { pending.remove(it.getInt(0)) } ?: return
        if (approved) {
            answer.first(if (args.size() > 1) args.getMap(1)?.let { cart(it) } else null)
        } else {
            answer.second(if (args.size() > 1) args.getString(1) else null)
        }
    }

    /** {"id", "layers": [{"id", "type": quiz | poll | comment | product_list, "x", "y", "w", "h", ...content}]} */
    fun setStoryItem(story: ReadableMap) {
        storyId = story.getString("id") ?: ""
        val layers = story.getArray("layers") ?: return
        val items = (0 until layers.size()).mapNotNull { layerItem(layers.getMap(it)) }
        val metrics = resources.displayMetrics
        val frame = SafeFrame(0f, 0f, (if (width > 0) width else metrics.widthPixels).toFloat(),
            (if (height > 0) height else metrics.heightPixels).toFloat())
        container.showLayers(items, frame)
        // {"footer": {"duration": media ms, "overlay": bool}} and {"cart": {"items", "currency", "checkout", "total"}}
        story.getMap("footer")?.let { footer ->
            container.showFooter(storyId, if (footer.hasKey("duration")) footer.getDouble("duration").toLong() else null,
                footer.hasKey("overlay") && footer.getBoolean("overlay"))
        }
        story.getMap("cart")?.let { cart ->
            container.showCart(cart(cart), CartItem("labels", cart.getString("checkout") ?: "", 0f, 0, null, cart.getString("total")))
        }
    }

    /** {"items": [{"id", "title", "price", "quantity", "oldPrice"}], "currency"} */
    private fun cart(map: ReadableMap): Cart {
        val items = map.getArray("items")
        return Cart((0 until (items?.size() ?: 0)).map { index ->
            val item = items!!.getMap(index)
            CartItem(item.getString("id") ?: "", item.getString("title") ?: "", number(item, "price", 0f),
                if (item.hasKey("quantity")) item.getInt("quantity") else 1,
                if (item.hasKey("oldPrice")) number(item, "oldPrice", 0f) else null)
        }, map.getString("currency") ?: "")
    }

    private fun layerItem(layer: ReadableMap): StorylyLayerItem? {
        val content: StorylyLayerContent = when (layer.getString("type")) {
            "quiz" -> QuizLayerData(layer.getString("question") ?: "", strings(layer, "options"),
                answerIndex = if (layer.hasKey("answer")) layer.getInt("answer") else null)
            "poll" -> strings(layer, "options").let { options ->
                val votes = layer.getArray("votes")
                PollLayerData(layer.getString("question") ?: "", options.getOrElse(0) { "" }, options.getOrElse(1) { "" },
                    votes?.getInt(0) ?: 0, votes?.getInt(1) ?: 0)
            }
            "comment" -> CommentLayerData(layer.getString("text") ?: "", layer.getString("placeholder") ?: "")
            "product_list" -> layer.getArray("products")?.let { products ->
                ProductListLayerData((0 until products.size()).map { product(products.getMap(it)) })
            } ?: return null
            else -> return null
        }
        return StorylyLayerItem(layer.getString("id") ?: "", layer.getString("type") ?: "", number(layer, "w", 80f),
            number(layer, "h", 20f), StorylyLayerItem.Position(number(layer, "x", 0f), number(layer, "y", 0f)), content)
    }

    private fun product(map: ReadableMap) = ProductItem(map.getString("id") ?: "", map.getString("title") ?: "",
        number(map, "price", 0f), map.getString("currency") ?: "", if (map.hasKey("oldPrice")) number(map, "oldPrice", 0f) else null,
        null, map.getString("url"), strings(map, "variants"))

    private fun strings(map: ReadableMap, key: String): List<String> =
        map.getArray(key)?.let { array -> (0 until array.size()).map { array.getString(it) ?: "" } } ?: emptyList()

    private fun number(map: ReadableMap, key: String, default: Float) =
        if (map.hasKey(key)) map.getDouble(key).toFloat() else default

    private fun send(event: String, data: com.facebook.react.bridge.WritableMap) {
        (context as? ReactContext)?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(id, event, data)
    }
}

/** The view manager JS names "STStoryly". */
class STStorylyManager : ViewGroupManager<STStorylyView>() {
    override fun getName() = "STStoryly"

    override fun createViewInstance(reactContext: ThemedReactContext) = STStorylyView(reactContext)

    @ReactProp(name = "storyItem")
    fun setStoryItem(view: STStorylyView, story: ReadableMap?) {
        story?.let { view.setStoryItem(it) }
    }

    override fun receiveCommand(root: STStorylyView, commandId: String, args: ReadableArray?) {
        when (commandId) {
            "approveCartChange" -> root.answerCartChange(true, args)
            "rejectCartChange" -> root.answerCartChange(false, args)
        }
    }
}
