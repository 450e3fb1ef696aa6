/*
 * Backs the JS component "RNDDreamList" with a RecyclerView fed by a DreamListAdapter.
 * createViewInstance builds each list, sets up its linear layout and stores its adapter in a
 * per-view weak map. React children arrive through addView, which routes them into that adapter as
 * header, cells or plain children. After each prop batch, onAfterUpdateTransaction gives the
 * view's data to its adapter and uses notifyDataChangedIndices to pick per-item, range or full
 * refreshes. Most props live in manager-wide fields shared by every list, so the `adapter` field
 * is re-pointed to the current view's adapter before each use; a nested listener reports
 * visibility, end-reached and scroll-state events to JS.
 */
package com.garmeza.react.dreamlist

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.view.ReactViewGroup
import kotlin.math.max
import java.util.WeakHashMap
import listadapter.DreamListAdapter

class DreamListManager(val context: ReactApplicationContext) :
    ViewGroupManager<RecyclerView>() {
    /**
     * Last data prop received; onAfterUpdateTransaction reloads it from listData for the view
     * being updated, and intelligentDataHandling reads its size.
     */
    private var data: ReadableArray? = null
    /**
     * Row height in dp, converted to pixels for each DreamListCell as it is added, so a change
     * only affects cells added later.
     */
    private var height = 0f
    /**
     * Read as ascending indices: the first entry is treated as the minimum and the last as the
     * maximum, and a first entry of -1 asks for a full refresh.
     */
    private var notifyDataChangedIndices: ReadableArray? = null

    /**
     * Fixed true; it gates both the layout manager setup and the listener's cast of the layout
     * manager to LinearLayoutManager.
     */
    private val isLinearLayoutManager = true
    private var nativeModulesThread: MessageQueueThreadImpl? = null

    /**
     * Points at the most recently created list; setLinearLayoutManagerForRecyclerView configures
     * this view.
     */
    private var recyclerList: RecyclerView? = null
    private var uiManager: UIManagerModule? = null
    private var hasHeader: Boolean = false
    private var poolSize = 0
    private var poolSizeFactor = 3.5
    /**
     * Last reported visible range, in data indices; -1 until the first report, and used to drop
     * duplicate visibility events.
     */
    private var firstVisibleIndex = -1
    private var lastVisibleIndex = -1

    /**
     * "partial" or "complete" selects which LinearLayoutManager position queries are used; null or
     * any other value sends no visibility events.
     */
    private var visibility: String? = null

    private var rctContext: ThemedReactContext? = null

    /**
     * Adapter of the list currently being handled, reassigned from `adapters` by the methods that
     * act on a specific view.
     */
    internal var adapter: DreamListAdapter? = null

    // Adapter and data belonging to each list instance created by this manager
    private val adapters = WeakHashMap<RecyclerView, DreamListAdapter>()
    /**
     * Weak keys let an entry go away once its RecyclerView is no longer referenced elsewhere.
     */
    private val listData = WeakHashMap<RecyclerView, ReadableArray?>()

    /**
     * One listener is shared by every list; it acts on the RecyclerView passed to each callback.
     */
    private val listScrollListener = ListScrollListener(this)

    override fun getName(): String {
        return REACT_CLASS
    }

    /**
     * The layout manager must be set before the scroll listener is attached, because the listener
     * casts it to LinearLayoutManager. A change duration of 0 makes notifyItemChanged rebinds
     * appear instantly, while moves animate over 100 ms.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): RecyclerView {
        rctContext = reactContext

        // Initialize a custom adapter for list
        adapter = DreamListAdapter()

        // Get react uimanager for managing views
        uiManager = reactContext.getNativeModule(UIManagerModule::class.java)

        // Get and set Linear Layout for recyler view
        val view = RecyclerView(reactContext)
        recyclerList = view
        adapter?.let { adapters[view] = it }
        recyclerList?.id = RECYCLER_VIEW_ID

        if (isLinearLayoutManager) {
            setLinearLayoutManagerForRecyclerView()
        }
        if (recyclerList?.itemAnimator != null) recyclerList?.itemAnimator?.changeDuration =
            0
        if (recyclerList?.itemAnimator != null) recyclerList?.itemAnimator?.moveDuration =
            100

        // Starts with one cached off-screen view; the cacheSize prop can override it.
        recyclerList?.setItemViewCacheSize(1)
        recyclerList?.addOnScrollListener(listScrollListener)

        val rq = rctContext?.catalystInstance?.reactQueueConfiguration
        nativeModulesThread = rq?.nativeModulesQueueThread as MessageQueueThreadImpl
        return view
    }

    private fun setLinearLayoutManagerForRecyclerView() {

        // Width fills the parent and height wraps content; prefetch lets RecyclerView bind rows
        // that are about to scroll in ahead of time.
        recyclerList?.layoutManager = LinearLayoutManager(rctContext)

        recyclerList?.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        // Enable item prefetch on the layout manager
        val layoutManager = recyclerList?.layoutManager as LinearLayoutManager
        layoutManager.isItemPrefetchEnabled = true
    }

    /**
     * Unlike most props here, this one is applied straight to the given view instead of being
     * stored on the manager.
     */
    @ReactProp(name = "cacheSize")
    fun setCacheSize(
        view: RecyclerView?,
        cacheSize: Int
    ) {
        // This applies to the view passed in.
        view?.setItemViewCacheSize(cacheSize)
    }

    @ReactProp(name = "itemHeight")
    fun setRowHeight(view: RecyclerView?, height: Float) {
        this.height = height
    }

    @ReactProp(name = "poolSize")
    fun setPoolSize(view: RecyclerView?, poolSize: Int) {
        this.poolSize = poolSize
    }

    @ReactProp(name = "hasHeader")
    fun setHasHeader(view: RecyclerView?, hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    @ReactProp(name = "notifyDataChangedIndices")
    fun setNotifyDataChangedIndices(view: RecyclerView?, notifyDataChangedIndices: ReadableArray?) {
        this.notifyDataChangedIndices = notifyDataChangedIndices
    }

    /**
     * Conditions go to the adapter registered for this particular view.
     */
    @ReactProp(name = "conditions")
    fun setConditions(view: RecyclerView?, conditions: ReadableArray?) {
        view?.let { adapter = adapters[it] }
        adapter?.setConditions(conditions)
    }

    /**
     * Stored per view as well, and the per-view copy is what onAfterUpdateTransaction hands to the
     * adapter.
     */
    @ReactProp(name = "data")
    fun setData(view: RecyclerView?, data: ReadableArray?) {
        this.data = data
        view?.let { listData[it] = data }
    }

    @ReactProp(name = "poolSizeFactor")
    fun setPoolSizeFactor(view: RecyclerView?, factor: Double) {
        this.poolSizeFactor = factor
    }

    @ReactProp(name = "visibility")
    fun setVisibility(view: RecyclerView?, visibility: String?) {
        this.visibility = visibility
    }

    /**
     * Offset between JS data indices and adapter positions: with a header, data index 0 sits at
     * adapter position 1.
     */
    private fun headerCount(): Int {
        return if (hasHeader) 1 else 0
    }

    private fun hasFooter(): Boolean {
        return if (adapter != null) adapter!!.footerVisible else false
    }

    /**
     * JS dispatches "onHeaderChange" as command id 1, which receiveCommand matches.
     */
    override fun getCommandsMap(): Map<String, Int>? {
        return mapOf(
            "onHeaderChange" to ON_HEADER_CHANGE
        )
    }

    override fun receiveCommand(
        root: RecyclerView,
        commandId: Int, args: ReadableArray?
    ) {
        super.receiveCommand(root, commandId, args)
        if (commandId == ON_HEADER_CHANGE) {
            onHeaderChange(root)
        }
    }


    /**
     * With a header, this flips the adapter's isExpanded flag and rebinds adapter position 0, then
     * scrolls one pixel (max(1, 0) is 1). Without a header it does nothing.
     */
    fun onHeaderChange(view: RecyclerView) {
        adapter = adapters[view]
        if (hasHeader) {
            adapter?.isExpanded = !adapter?.isExpanded!!
            adapter?.notifyItemChanged(0)
            view.smoothScrollBy(0, max(1, 0))
        }
    }

    /**
     * Branches are checked in order, so the index-0 and index-1 header cases take precedence when
     * hasHeader is set. Index 0 registers the header; index 1 removes that child from the adapter
     * and detaches it from the RecyclerView. A DreamListCell gets the configured height and
     * becomes a cell; any other ReactViewGroup becomes a plain child.
     */
    override fun addView(
        parent: RecyclerView,
        child: View,
        index: Int
    ) {
        adapter = adapters[parent]
        if (index == 0 && hasHeader && child is ReactViewGroup) {
            adapter?.addHeader(child)
        } else if (index == 1 && hasHeader && child is ReactViewGroup) {

            adapter?.removeHeader(child)
            parent.removeView(child)
            parent.removeViewInLayout(child)
        } else if (child is DreamListCell) {
            val cell = child
            // Example: itemHeight 50 at a display density of 2.0 gives 100 px, truncated by toInt.
            cell.setHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height,
                    parent.resources.displayMetrics
                ).toInt()
            )
            adapter?.addCell(cell)
        } else if (child is ReactViewGroup) {
            adapter?.addChild(child)
        }

        // Set context to Adapter of the List
        adapter?.setContext(parent.context as ThemedReactContext)

        // Example: poolSize 7 and factor 3.5 give 2.0; an adapter reporting poolSize 7 also gives
        // 2.0, so the adapter is attached to the list.
        val poolSizeFact = poolSize / poolSizeFactor

        // Attach the adapter once its pool size matches the configured one
        if (adapter != null && poolSizeFact == adapter!!.poolSize / poolSizeFactor) {
            parent.adapter = adapter
        }
    }

    /**
     * Positions are shifted by headerCount, so a visible header gives start -1. When no row is
     * fully visible, the "complete" queries return -1 (NO_POSITION), which becomes -1 -
     * headerCount. An event is sent only when the range differs from the last one reported.
     */
    fun viewabilityConfig(parent: RecyclerView, llm: LinearLayoutManager) {
        val visibilityString = visibility ?: return

        when (visibilityString) {
            "partial" -> {
                val first = (llm.findFirstVisibleItemPosition() - headerCount())
                val end = (llm.findLastVisibleItemPosition() - headerCount())
                if (firstVisibleIndex == first && lastVisibleIndex == end) return
                firstVisibleIndex = first
                lastVisibleIndex = end

                val event = Arguments.createMap()
                event.putInt(START, first)
                event.putInt(END, end)
                event.putString(VISIBILITY, visibility)
                val jsModule = rctContext?.getJSModule(RCTEventEmitter::class.java)
                jsModule?.receiveEvent(
                    parent.id,
                    VISIBILITY_RANGE,
                    event
                )

            }
            "complete" -> {
                val first =
                    (llm.findFirstCompletelyVisibleItemPosition() - headerCount())
                val end = (llm.findLastCompletelyVisibleItemPosition() - headerCount())
                if (firstVisibleIndex == first && lastVisibleIndex == end) return
                firstVisibleIndex = first
                lastVisibleIndex = end

                val event = Arguments.createMap()
                event.putInt(START, first)
                event.putInt(END, end)
                event.putString(VISIBILITY, visibility)
                val jsModule = rctContext?.getJSModule(RCTEventEmitter::class.java)
                jsModule?.receiveEvent(
                    parent.id,
                    VISIBILITY_RANGE,
                    event
                )

            }
        }
    }

    /**
     * Every scroll callback re-checks visibility and end-of-list for the list being scrolled.
     */
    internal class ListScrollListener(private val manager: DreamListManager) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (manager.isLinearLayoutManager) {
                val llm = recyclerView.layoutManager as LinearLayoutManager
                manager.viewabilityConfig(recyclerView, llm)
                val lastItem = llm.findLastVisibleItemPosition()
                // bottom of list!
                if (lastItem == llm.itemCount - 1 && !recyclerView.canScrollVertically(
                    1
                )
                ) {
                    val jsModule = manager.rctContext?.getJSModule(RCTEventEmitter::class.java)
                    jsModule?.receiveEvent(
                        recyclerView.id,
                        ON_END_REACHED,
                        null
                    )
                } else if (lastItem < llm.itemCount - 1 && !recyclerView.canScrollVertically(
                    1
                )
                ) {
                    // Posting defers the refresh past the current scroll callback, because
                    // RecyclerView rejects adapter notifications while it is computing a layout or
                    // scrolling.
                    recyclerView.post { recyclerView.adapter?.notifyDataSetChanged() }
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }

        /**
         * The dragging, settling and idle states each map to their own event with no payload.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    val jsModule = manager.rctContext?.getJSModule(RCTEventEmitter::class.java)
                    jsModule?.receiveEvent(
                        recyclerView.id,
                        ON_SCROLL_STATE_SETTLING,
                        null
                    )
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    val jsModule = manager.rctContext?.getJSModule(RCTEventEmitter::class.java)
                    jsModule?.receiveEvent(
                        recyclerView.id,
                        ON_SCROLL_STATE_DRAGGING,
                        null
                    )
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val jsModule = manager.rctContext?.getJSModule(RCTEventEmitter::class.java)
                    jsModule?.receiveEvent(
                        recyclerView.id,
                        ON_SCROLL_STATE_IDLE,
                        null
                    )
                }
            }
        }
    }

    /**
     * Each event's bubbled registration name equals the event name itself, so JS listens under the
     * same strings.
     */
    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any> {
        return mapOf(
            ON_END_REACHED to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_END_REACHED)),
            ON_SCROLL_STATE_DRAGGING to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_DRAGGING)
            ),
            ON_SCROLL_STATE_SETTLING to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_SETTLING)
            ),
            ON_SCROLL_STATE_IDLE to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_IDLE)
            ),
            VISIBILITY_RANGE to
                mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to VISIBILITY_RANGE))
        )
    }

    /**
     * Fewer than four indices are refreshed one by one, shifted by the header. With four or more,
     * the indices must be consecutive or the whole set is refreshed. Example with a header:
     * [3,4,5,6] gives notifyItemRangeChanged(4, 4), while [3,4,6,7] gives notifyDataSetChanged.
     */
    private fun intelligentDataHandling() {
        val dataLen = data?.size() ?: 0

        val len = notifyDataChangedIndices?.size() ?: 0

        if (len == 0) return

        val min = notifyDataChangedIndices?.getInt(0) ?: -1
        val max = notifyDataChangedIndices?.getInt(len - 1) ?: -1

        if (min == -1) {
            adapter?.notifyDataSetChanged()
            return
        }


        // A trailing -1 or a first entry larger than the last leaves the adapter untouched.
        if (max == -1 || min > max) return

        if (len < 4) {

            for (i in 0 until len) {
                notifyDataChangedIndices?.getInt(i)
                    ?.let { adapter?.notifyItemChanged(it + headerCount()) }
            }
            // When every data row changed, the footer sits right after them. Example: 3 rows plus
            // a header puts the footer at adapter position 4.
            if (hasFooter() && len == dataLen)
                adapter?.notifyItemChanged(len + headerCount())
        } else {
            for (idx in 1 until len) {
                val prev = notifyDataChangedIndices?.getInt(idx - 1) ?: -1
                val current = notifyDataChangedIndices?.getInt(idx) ?: -1
                if (prev != -1 && current != -1 && (prev + 1) != current) {
                    adapter?.notifyDataSetChanged()
                    return
                }
            }
            adapter?.notifyItemRangeChanged(min + headerCount(), max - min + 1)
        }
    }

    /**
     * Runs after each batch of props. `adapter` and `data` are reset to this view's values before
     * intelligentDataHandling reads them. The first data hand-off sends no notifications; later
     * ones refresh selectively. Each data update then nudges the list by one pixel.
     */
    override fun onAfterUpdateTransaction(view: RecyclerView) {
        super.onAfterUpdateTransaction(view)
        adapter = adapters[view]
        data = listData[view]
        if (data == null) return
        if (adapter?.data == null) {
            adapter?.data = data
        } else {
            adapter?.data = data
            intelligentDataHandling()
        }

        view.smoothScrollBy(0, 1)
    }

    companion object {
        /**
         * Component name registered with React Native for JS to use.
         */
        private const val REACT_CLASS = "RNDDreamList"

        // ID assigned to the list's RecyclerView
        private const val RECYCLER_VIEW_ID = 0

        /**
         * Must match the id returned for "onHeaderChange" in getCommandsMap.
         */
        private const val ON_HEADER_CHANGE = 1


        const val BUBBLED = "bubbled"
        const val PHASED_REGISTRATION_NAMES = "phasedRegistrationNames"
        const val ON_END_REACHED = "onEndReached"
        const val ON_SCROLL_STATE_IDLE = "onScrollStateIdle"
        const val ON_SCROLL_STATE_DRAGGING = "onScrollStateDragging"
        const val ON_SCROLL_STATE_SETTLING = "onScrollStateSettling"
        const val VISIBILITY_RANGE = "visibilityRange"
        /**
         * Keys of the visibilityRange payload: start and end data indices plus the visibility
         * mode.
         */
        const val END = "end"
        const val START = "start"
        const val VISIBILITY = "visibility"
    }
}
