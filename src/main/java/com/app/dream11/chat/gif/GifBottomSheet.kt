/*
 * A bottom sheet dialog lets the user pick recents, GIFs, stickers or emoji from a Giphy grid, and
 * a presenter drives it. When the dialog shows, it pins a bottom tab strip into the sheet's
 * container and selects the GIF tab. Tab picks, search tag picks, back presses and keyboard
 * openings all go to the presenter. The presenter answers through onDataViewEvent with numbered
 * event types that fill search tags, show or hide tabs, swap grid content, expand the sheet or
 * dismiss it. The presenter is built lazily and copies mListener once, so set mListener before the
 * presenter is first used.
 */
package com.app.dream11.chat.gif

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.CustomTabLayout
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import com.giphy.sdk.ui.pagination.GPHContent
import common.ViewEvent as GifEvent
import common.KeyboardUtil
import com.giphy.sdk.ui.LoadingProvider
import common.BasePresenter as Presenter
import o.PresenterFactory
import common.dpToPx
import common.hideKeyboard
import android.widget.EditText
import com.giphy.sdk.ui.views.GiphyGridView

class GifBottomSheet : BaseBottomSheetFragment<GifBottomSheetVM>(),
    DialogInterface.OnShowListener, DialogInterface.OnKeyListener,
    KeyboardUtil.Listener {
    /**
     * Assigned only in onShow, so every tab helper does nothing until the dialog has been shown.
     */
    private var tlBottom: CustomTabLayout? = null
    /**
     * Created in onShow around the inflated tab strip and released in viewDismissed.
     */
    private var keyboardUtil: KeyboardUtil? = null
    /**
     * Read only once, when the lazy presenter is built; assigning it after that never reaches the
     * presenter.
     */
    var mListener: IGifBottomSheetListener? = null

    private val gifBottomSheetPresenter: GifBottomSheetPresenter by lazy {
        PresenterFactory.getInstance().createGifBottomSheetPresenter()
            .also {
                it.gifBottomSheetListener = mListener
            }
    }
    /**
     * Set by onKeyboardOpen and cleared by the first scroll that hides the keyboard, so further
     * scrolling does not call hideKeyboard again.
     */
    private var isKeyboardOpen = false

    // The sheet's views, found in the bound layout.
    private val giphy_view: GiphyGridView get() = binding!!.root.findViewById(R.id.giphy_view)
    /**
     * Each getter runs a fresh findViewById, and binding!! throws if no binding is set.
     */
    private val et_search: EditText get() = binding!!.root.findViewById(R.id.et_search)
    private val tl_tags: CustomTabLayout get() = binding!!.root.findViewById(R.id.tl_tags)

    /**
     * The first call here constructs the presenter, which also copies mListener into it.
     */
    override fun getPresenter(): Presenter<GifBottomSheetVM> {
        return gifBottomSheetPresenter
    }

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_chat_gif

    /**
     * The show listener adds the bottom tabs after the dialog is shown, when the sheet's container
     * can be found.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        dialog.setOnShowListener(this)

        return dialog
    }

    /**
     * Runs on every VM update: binds the VM, resizes the sheet and reattaches the loading
     * placeholder and the scroll callback to the grid.
     */
    override fun onPageVMUpdate(pageVM: GifBottomSheetVM) {
        binding?.setVariable(24, pageVM)
        setBottomSheetHeight()
        giphy_view
            .setGiphyLoadingProvider(loadingProviderClient)
        giphy_view
            .setSearchCallback(giphySearchCallback)
    }

    private val loadingProviderClient: LoadingProvider = object : LoadingProvider {
        // Returns the same placeholder drawable whatever the position.
        override fun getLoadingDrawable(position: Int): Drawable {
            return resources.getDrawable(R.drawable.bg_gif_loading, null)
        }
    }

    private val giphySearchCallback = object : GPHSearchGridCallback {
        override fun didScroll(firstVisibleItem: Int, direction: Int) {
            // Any non-zero scroll direction while the keyboard is flagged open hides it once.
            if (direction != 0 && isKeyboardOpen) {
                isKeyboardOpen = false
                activity.hideKeyboard(
                    et_search
                )
            }
        }

        // Long presses and username taps are deliberately ignored.
        override fun didLongPressCell(cell: GifView) {
        }

        override fun didTapUsername(username: String) {
        }
    }

    override fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.SheetDialogTheme)
    }

    /**
     * Does nothing unless the dialog is a BottomSheetDialog. The strip is inflated with no parent,
     * so the explicit params make it full width, wrap its height and pin it to the bottom of the
     * container. setBottomTabs must run after tlBottom is assigned. KeyboardUtil is created only
     * while an activity is attached.
     */
    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as? BottomSheetDialog
        if (d != null) {
            d.findViewById<CoordinatorLayout>(com.alralin.commons.R.id.coordinator)
            val container: FrameLayout? = d.findViewById(com.alralin.commons.R.id.container)
            val tabView = d.layoutInflater.inflate(R.layout.tabview_chat_gif_bottom_tab, null)
            tlBottom = tabView.findViewById(R.id.tl_bottom_tabs)

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            tabView.layoutParams = layoutParams
            container?.addView(tabView)
            setBottomTabs()
            activity?.let {
                keyboardUtil = KeyboardUtil(it, tabView, this)
            }
        }
    }

    /**
     * Hides the keyboard and stops the keyboard watcher; called from onDestroyView.
     */
    private fun viewDismissed() {
        activity.hideKeyboard(et_search)
        keyboardUtil?.release()
    }

    /**
     * Makes the sheet as tall as the screen and subtracts a fixed offset for the peek height. For
     * example, a 2000 px screen with a converted offset of 200 px gives a peekHeight of 1800. The
     * behavior must be a BottomSheetBehavior, or the hard cast throws.
     */
    private fun setBottomSheetHeight() {
        (binding?.root?.parent as? View)?.let {
            val params: CoordinatorLayout.LayoutParams? = it.layoutParams as?
                    CoordinatorLayout.LayoutParams
            if (params != null) {
                params.height = resources.displayMetrics.heightPixels

                (params.behavior as BottomSheetBehavior<*>).peekHeight =
                    (resources.displayMetrics.heightPixels -
                            context.dpToPx(resources.getDimension(R.dimen._72sdp))).toInt()
            }
        }
    }

    /**
     * Applies only when the root's parent uses CoordinatorLayout params, and uses the same hard
     * cast to BottomSheetBehavior.
     */
    private fun expandBottomSheet() {
        (binding?.root?.parent as? View)?.let {
            val params: CoordinatorLayout.LayoutParams? = it.layoutParams as?
                    CoordinatorLayout.LayoutParams
            if (params != null) {
                (params.behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Tab order matters: 0 recents, 1 GIF, 2 sticker, 3 emoji. hideRecentAndEmojiTab and
     * showRecentAndEmojiTab rely on these indexes. The first added tab becomes selected before the
     * listener is attached, so the presenter's first notice is for the GIF tab at index 1.
     */
    private fun setBottomTabs() {
        tlBottom?.let {
            val contentTabRecent = it.newTab()
            contentTabRecent.icon = ContextCompat.getDrawable(
                it.context,
                R.drawable.selector_chat_gif_recent
            )
            contentTabRecent.tag = GPHContentType.recents
            it.addTab(contentTabRecent)
            val contentTabGif = it.newTab()
            contentTabGif.icon =
                ContextCompat.getDrawable(
                    it.context,
                    R.drawable.selector_chat_gif
                )
            contentTabGif.tag = GPHContentType.gif
            it.addTab(contentTabGif)
            val contentTabSticker = it.newTab()
            contentTabSticker.icon = ContextCompat.getDrawable(
                it.context,
                R.drawable.selector_chat_sticker
            )
            contentTabSticker.tag = GPHContentType.sticker
            it.addTab(contentTabSticker)
            val contentTabEmoji = it.newTab()
            contentTabEmoji.icon =
                ContextCompat.getDrawable(
                    it.context,
                    R.drawable.selector_chat_emoji
                )
            contentTabEmoji.tag = GPHContentType.emoji
            it.addTab(contentTabEmoji)
            it.addOnTabSelectedListener(bottomTabSelectedListener)
            it.getTabAt(1)?.select()
        }
    }

    /**
     * Tags whose inflated root is not a LinearLayout, or that lack txt_name, are skipped. The
     * first tag gets padding on both sides and the rest only on the right, so every gap has the
     * same width. Each call appends tabs to tl_tags.
     */
    private fun setSearchTags(list: List<SearchTagVM>) {
        val position = context.dpToPx(resources.getDimension(R.dimen._12sdp)).toInt()
        list.forEachIndexed { index, searchTagVM ->
            val v = LayoutInflater.from(context).inflate(R.layout.tabview_gif_search_tag, null)
            val linearLayout = v as? LinearLayout
            linearLayout?.let {
                it.findViewById<TextView>(R.id.txt_name)?.let { textView ->
                    textView.text = searchTagVM.tagName

                    if (index == 0) {
                        it.setPadding(position, 0, position, 0)
                    } else {
                        it.setPadding(0, 0, position, 0)
                    }

                    val customTabLayout = tl_tags
                    val tabLayout = tl_tags

                    val tab = tabLayout.newTab()
                    tab.customView = it
                    customTabLayout.addTab(tab)
                }
            }
        }
        tl_tags.addOnTabSelectedListener(searchTagSelectedListener)
    }

    private val bottomTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Only tabs tagged with a GPHContentType reach the presenter, as all four from
        // setBottomTabs are.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.tag?.let {
                if (it is GPHContentType) {
                    gifBottomSheetPresenter.onBottomTabSelect(it)
                }
            }
        }
    }

    private val searchTagSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is reported as position 0. The presenter receives the tab's index in
            // tl_tags.
            gifBottomSheetPresenter.onSearchTagSelected(tab?.position ?: 0)
        }
    }

    /**
     * Presenter events are dispatched by their numeric type; any other type or object is ignored.
     */
    override fun onDataViewEvent(viewEvent: Any?) {
        if (viewEvent is GifEvent) {
            when (viewEvent.type) {
                1 -> {
                    (viewEvent.data as? List<*>)?.let {
                        // Unchecked cast: the list must hold only SearchTagVM items.
                        setSearchTags((it as List<SearchTagVM>?)!!)
                    }
                }
                2 -> {
                    // Focus is cleared and the keyboard hidden before the recents and emoji tabs
                    // return.
                    et_search.clearFocus()
                    if (activity != null) {
                        activity.hideKeyboard(
                            et_search
                        )
                    }
                    showRecentAndEmojiTab()
                }
                3 -> {
                    hideRecentAndEmojiTab()
                }
                4 -> {
                    dismiss()
                }
                5 -> {
                    (viewEvent.data as? GPHContent)?.let {
                        // The column count is re-read from the presenter each time new content
                        // arrives, before that content is set.
                        giphy_view.spanCount = gifBottomSheetPresenter.spanCount
                        giphy_view.content = it
                    }
                }
                6 -> {
                    expandBottomSheet()
                }
            }
        }
    }

    // Hide recents and emojis tab, moving to the GIF tab if one of them is selected
    private fun hideRecentAndEmojiTab() {
        // If recents (0) or emoji (3) is selected, selection moves to GIF first, so a hidden tab
        // is never left selected. Child 0 of the strip is the row of tab views, so its children 0
        // and 3 are those two tabs.
        tlBottom?.let {
            val currentTabPos = tlBottom?.selectedTabPosition
            if (currentTabPos == 0 || currentTabPos == 3) {
                tlBottom?.getTabAt(1)?.select()
            }
            (tlBottom?.getChildAt(0) as? ViewGroup)?.let {
                it.getChildAt(0)?.visibility = View.GONE
                it.getChildAt(3)?.visibility = View.GONE
            }
        }
    }

    // Show recents and emojis tab again
    private fun showRecentAndEmojiTab() {
        // Restores the two tab views hidden by hideRecentAndEmojiTab; the selected tab does not
        // change.
        tlBottom?.let {
            (tlBottom?.getChildAt(0) as? ViewGroup)?.let {
                it.getChildAt(0)?.visibility = View.VISIBLE
                it.getChildAt(3)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed on both key down and key up, so the dialog never dismisses itself on
        // back. The presenter is told once, on key up.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                gifBottomSheetPresenter.onBackPressed()
            }
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // Listeners are removed and the keyboard hidden before super.onDestroyView, while the
        // views can still be looked up.
        tl_tags
            ?.removeOnTabSelectedListener(searchTagSelectedListener)
        tlBottom?.removeOnTabSelectedListener(bottomTabSelectedListener)
        viewDismissed()
        super.onDestroyView()
    }

    override fun onKeyboardOpen() {
        // Sets the flag the scroll callback checks before telling the presenter.
        isKeyboardOpen = true
        gifBottomSheetPresenter.onKeyboardOpened()
    }
}
