/*
 * Shows who reacted to a chat message in a bottom sheet with a view pager: one page per reaction
 * behind custom tabs, or a single untabbed page in a DM channel. The presenter supplies the
 * reaction list, tab data, message id, channel URL and sender id. onPageVMUpdate uses them to
 * build the pager and tabs once. Selecting a tab recolours the tab counts and reports the tab's
 * tag to the presenter. View events from the presenter either dismiss the sheet or rewrite one
 * tab's count. The sheet's height and peek height are fixed at 60% of the screen when the view is
 * created.
 */
package com.app.dream11.chat.reaction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import common.BasePresenter
import o.PresenterFactory as PresenterProvider
import common.ReactionUsersPagerAdapter
import common.TabHelper
import common.ViewEvent

class ChatReactionViewAllBottomSheet : NewBottomSheetFragment<ReactionViewAllBottomSheetVM>(),
    TabLayout.OnTabSelectedListener {

    private var adapter: ReactionUsersPagerAdapter? = null
    /**
     * Created when the fragment is constructed, so setListener and getReactionBottomSheetListener
     * can be called before the view exists. This same object is returned as the page presenter and
     * as the bottom sheet listener.
     */
    val reactionViewAllPresenter: ChatReactionViewAllPresenter =
        PresenterProvider.getInstance().createReactionViewAllPresenter()

    fun setListener(listener: IReactionBottomSheetListener?) =
        reactionViewAllPresenter.setListener(listener)

    override fun getPresenter(): BasePresenter<ReactionViewAllBottomSheetVM> =
        reactionViewAllPresenter

    override fun getFragmentLayout() = R.layout.layout_reaction_view_all_bottomsheet

    override fun onPageVMUpdate(pageVM: ReactionViewAllBottomSheetVM) {

        binding?.setVariable(BR.vm, pageVM)

        // Page VM updates can arrive many times, but the pages and tabs are built only on the
        // first one. Later updates only rebind the vm variable.
        if (adapter == null) {
            adapter = ReactionUsersPagerAdapter(childFragmentManager)
            adapter?.let { pagerAdapter ->
                val reactionList = reactionViewAllPresenter.getChatReactionList()
                val reactionTabs = reactionViewAllPresenter.getReactionTabs()

                // In a DM channel, one page gets the whole reaction list with the flag set to
                // true. No tabs are built for it.
                if (reactionViewAllPresenter.isDMChannel()) {
                    val flowState = ChatReactionUserListingFlowState(
                            reactionViewAllPresenter.getChatReactionList(),
                            reactionViewAllPresenter.getMessageId(),
                            reactionViewAllPresenter.getChannelUrl(),
                            reactionViewAllPresenter.getSenderId(),
                            true
                            )
                    pagerAdapter.addFlowState(flowState, 0)
                } else {
                    // Otherwise each reaction gets its own page holding a one-element list, added
                    // at that reaction's index. Tab i built below from getReactionTabs is
                    // therefore linked to page i.
                    reactionList.forEachIndexed { index, it ->
                        val list = arrayListOf(it)
                        val flowState = ChatReactionUserListingFlowState(
                                list,
                                reactionViewAllPresenter.getMessageId(),
                                reactionViewAllPresenter.getChannelUrl(),
                                reactionViewAllPresenter.getSenderId(),
                                false
                                )

                        pagerAdapter.addFlowState(flowState, index)
                    }
                }


                view?.findViewById<ViewPager>(R.id.viewPager)?.let { viewPager ->
                    viewPager.adapter = pagerAdapter

                    if (!reactionViewAllPresenter.isDMChannel()) {
                        view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let {
                            // setupWithViewPager links the tabs and pager but also creates default
                            // tabs from the adapter. Removing those tabs lets TabHelper add custom
                            // tab views while the pager link stays in place.
                            it.setupWithViewPager(viewPager)
                            it.removeAllTabs()

                            reactionTabs.forEachIndexed { index, tab ->
                                val tabName = tab.key
                                val tabText =
                                    resources.getString(R.string.reaction_count, tab.count)
                                TabHelper.addTab(it, index, tabName, tabText, tab.drawable)
                            }

                            // This runs after the custom tabs are added because the extension only
                            // adjusts tab views already present in the strip.
                            it.setCustomMarginBetweenTabs(resources.getDimensionPixelOffset(R.dimen.dimen_4),resources.getDimensionPixelOffset(R.dimen.dimen_5))

                            it.addOnTabSelectedListener(this)

                            // The first tab is selected explicitly, and only when at least one tab
                            // exists, so an empty reaction list skips the call.
                            if (it.tabCount > 0) {
                                it.getTabAt(0)?.select()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing is done here rather than earlier because it needs the bound root view and its
        // parent.
        setBottomSheetHeight()
    }

    override fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetStyle)
    }

    private fun setBottomSheetHeight() {
        try {
            // Integer math with multiplication done first: a 2000 px screen gives 2000 * 60 / 100
            // = 1200 px. The same value sets the root height and the peek height, so the sheet
            // opens at its full 60% height.
            val height = (resources.displayMetrics.heightPixels * 60) / 100;

            context?.let {
                // A missing parent, a non-coordinator layout params, or a behaviour that is not a
                // BottomSheetBehavior throws here. The catch below prints the error and leaves the
                // sheet at its default size.
                val parent = binding?.root?.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                binding?.root?.let { view ->
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                    view.layoutParams = layoutParams
                }
                val bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>

                //set Peek Height
                bottomSheetBehavior.peekHeight = height
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewEvent(data: Any?) {
        super.onViewEvent(data)
        if (data is ViewEvent) {
            // Type 0 dismisses the sheet. Type 1 expects a Pair of tab tag and new count. A
            // payload that is not a Pair is ignored, as is any other type.
            when (data.type) {
                0 -> dismiss()
                1 -> {
                    (data.data as? Pair<*, *>)?.apply {
                        updateReactionCount(
                            tabTag = first as String?,
                            count = (second as Number).toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Scans tabs in order and updates the count text of the first tab with a custom view whose tag
     * equals tabTag, then stops. A null tabTag never matches, because tabs with a null tag are
     * skipped.
     */
    private fun updateReactionCount(tabTag: String?, count: Int) {
        view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let { tabLayout ->
            for (index in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(index)?.let { tab ->
                    if (tab.customView != null && tab.tag != null && tab.tag == tabTag) {
                        (tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)
                            ?: return)?.let {
                            it.text = resources.getString(R.string.reaction_count, count)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Treats the TabLayout's first child as the tab strip. For each tab view it clears the minimum
     * width and the horizontal padding. Only the first tab gets startMargin at its start. Every
     * tab but the last gets endMargin at its end, and the last gets startMargin there. With three
     * tabs: tab 0 has start and end margins, tab 1 has endMargin, tab 2 has startMargin at its
     * end.
     */
    private fun TabLayout.setCustomMarginBetweenTabs(startMargin: Int, endMargin:Int) {
        val tabLayout = this
        val tabStrip = getChildAt(0)
        if (tabStrip is ViewGroup) {

            var tabStripChildCount = tabStrip.childCount

            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        layoutParams.marginStart = startMargin
                    }
                    // Set end margin for all tabs except the last tab, which gets the start margin
                    layoutParams.marginEnd =
                        if (i < tabStripChildCount - 1) endMargin else startMargin
                }
            }

            // Requesting layout to apply the changes
            tabLayout.requestLayout()
        }
    }

    /**
     * Exposes the presenter under its IChatReactionBottomSheetListener type.
     */
    fun getReactionBottomSheetListener(): IChatReactionBottomSheetListener{
        return reactionViewAllPresenter
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        changeTabTextColor()
        // A tag that is not a String is sent as null.
        reactionViewAllPresenter.sendTabSelectedEvent(tab?.tag as? String)
    }

    /**
     * Uses the TabLayout's selected position rather than the callback's tab. The selected tab's
     * count text gets color_txt_html_para and all others get color_460267. Tabs without a custom
     * view or count TextView are left unchanged.
     */
    private fun changeTabTextColor() {
        view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let { tabLayout->
            val selectedTabPosition = tabLayout.selectedTabPosition
            if(tabLayout.tabCount > 0){
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)

                    if (tab != null && tab.customView != null) {
                        tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)?.let { view ->
                            if (i == selectedTabPosition) {
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.color_txt_html_para
                                    )
                                )
                            } else {
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.color_460267
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView so the view can still be found. This stops
        // callbacks from reaching the fragment after its view is gone.
        view?.findViewById<TabLayout>(R.id.reactionsTabs)?.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }
}
