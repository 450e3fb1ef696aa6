/*
 * Shows the chat list in a RecyclerView and reacts to what its presenter sends. The presenter
 * comes lazily from PresenterFactory. It observes the fragment's lifecycle from postViewCreated
 * until onDestroyView, and it gets realtime updates from postPresenterStart until onDestroyView.
 * The first page view model update for a view builds one MergeAdapter: a pending-request carousel,
 * then a banner, then the chat items. Empty-state and suggested-people sections are added to and
 * removed from that adapter when numbered DataViewEvents arrive. Other event codes scroll the
 * list, show or dismiss a popup menu, or push React routes. Whether the list sat at the top is
 * saved in onStop and restored in onStart.
 */
package com.app.dream11.chat.chatlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.pendingrequest.PendingRequestIconComponent
import com.app.dream11.social.pendingrequest.RequestComponentType
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView
import com.garmeza.feature.react.ReactRoute

import common.BindingAdapter
import common.ChatItemsAdapter
import common.DataViewEvent
import common.ExtrasMapper
import common.FlowOperationListener
import io.reactivex.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding
import common.MergeAdapter
import common.PopupMenuItem
import o.PresenterFactory
import o.RequestComponentData

class ChatListFragment : BaseFragmentMVP<ChatListVM>() {

  /**
   * Handed to the presenter factory. A plain flow operation opens the flow state's "url" as a
   * "webview" page, but only when the host is a ReactHomeActivity; otherwise nothing happens.
   * Result-bearing operations go straight to the activity.
   */
  private val myPromotionViewListener: FlowOperationListener = object : FlowOperationListener {
    override fun performFlowOperation(flowState: FlowState) {
      val rhp = baseActivity as? ReactHomeActivity
      rhp?.let { activity -> activity.openPage(flowState.getString("url"), "WEBVIEW".lowercase()) }
    }

    override fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult> {
      return baseActivity.performFlowOperationForResult(flowState)
    }
  }

  private var mainAdapter: MergeAdapter? = null
  /**
   * Set in onStop and read in onStart, so a list that was at the top when stopped is scrolled back
   * to the top.
   */
  private var isScrolledTopTop = false

  /**
   * getPresenter returns this same instance, and it is the one added to and removed from the
   * lifecycle observers.
   */
  private val chatListPresenter: ChatListPresenter by lazy {
    PresenterFactory.getInstance().createChatListPresenter(myPromotionViewListener);
  }

  override fun getPresenter(): ChatListPresenter {
    return chatListPresenter;
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_chat_list;
  }

  private var layoutManager: LinearLayoutManager? = null

  override fun postViewCreated(isSubScreen: Boolean, bundle: Bundle?) {
    setTitle(getString(R.string.chat_group_list_title));
    lifecycle.addObserver(chatListPresenter)
  }

  override fun postPresenterStart() {
    super.postPresenterStart();
    presenter.subscribeForRealtimeUpdates();
    // The list's request indicator shows the server's count of the user's message requests while DMs are on.
    rootBinding.root.findViewById<PendingRequestIconComponent>(R.id.chat_list_request_indicator)?.setData(RequestComponentData(
      "ChatList", RequestComponentType.REQUEST_INDICATOR_ICON, presenter.isDMEnabled(), presenter.pageVM.pendingRequestCallback))
  }

  fun onNewGroupInviteFlowState(flowState: FlowState) = presenter.onNewGroupInviteFlowState(flowState);

  /**
   * Returns false for every group, so no chat notification is shown while this fragment decides.
   */
  override fun shouldShowChatNotification(groupId: String) = false

  override fun onDestroyView() {
    super.onDestroyView()
    // The empty-state animation view is reset only if the empty-state section is currently in the
    // list.
    mainAdapter?.let {
      val emptyStateAdapter = emptyStateAdapter
      if (emptyStateAdapter != null && it.contains(emptyStateAdapter)) {
        val emptyStateView = requireView().findViewById<Dream11PagerAnimationView>(R.id.empty_state_view)
        emptyStateView?.reset()
      }
    }
    presenter.unsubscribeForRealtimeUpdates()
    lifecycle.removeObserver(chatListPresenter)
    // A recreated view starts with a RecyclerView that has no adapter, so onPageVMUpdate builds
    // fresh adapters for it.
    mainAdapter = null
    layoutManager = null
    popupMenuBottomSheet = null
    suggestedPeopleAdapter = null
    emptyStateAdapter = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_chat, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Runs each time the menu is prepared, so the info item follows the presenter's current DM
    // setting.
    menu.findItem(R.id.info)?.apply { isVisible = presenter.isDMEnabled() }
    super.onPrepareOptionsMenu(menu)
  }

  override fun onStart() {
    super.onStart()
    if (isScrolledTopTop) scrollToTop()
    // Reactivates the presenter's animation only while the empty state is showing, mirroring
    // onStop.
    emptyStateAdapter?.let { adapter ->
      if (mainAdapter?.contains(adapter) == true) presenter.setAnimationActive(true)
    }
  }

  fun disconnectSenbird() {
    presenter.onScreenStopped()
  }

  fun refreshPage() {
    presenter.onScreenStarted()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume: the feature-flag access event is sent again and pending chat
    // notifications are cleared.
    presenter.sendPluggerFeatureFlagAccessEvent();
    ChatNotificationHelper.clearNotifications(baseActivity)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called.
    setHasOptionsMenu(true)
  }

  override fun onStop() {
    super.onStop()
    emptyStateAdapter?.let { adapter ->
      if (mainAdapter?.contains(adapter) == true) presenter.setAnimationActive(false)
    }
    isScrolledTopTop = isScrolledTop()
  }

  private fun isScrolledTop(): Boolean {
    // False when layoutManager is null, because null is never equal to 0.
    return layoutManager?.findFirstVisibleItemPosition() == 0
  }

  private fun scrollToTop() {
    // Any exception, such as requireView being called with no view, is printed and swallowed.
    try {
      requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).scrollToPosition(0)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  /**
   * Both are built in onPageVMUpdate and then only attached or detached by the visibility
   * handlers, which check contains() first.
   */
  private var emptyStateAdapter: BindingAdapter<ChatEmptyStateVM>? = null
  private var suggestedPeopleAdapter: BindingAdapter<ChatListSuggestedPeopleVM>? = null

  private val PAGINATION_THRESHOLD = 2

  override fun onPageVMUpdate(pageVM: ChatListVM?) {
    // binds the page view model to the root layout
    rootBinding.setVariable(6, pageVM)
    // Adapters are built once per view: only when a view model is present and the RecyclerView has
    // no adapter yet. Later updates only rebind the variable.
    if (pageVM != null && requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).adapter == null) {
      layoutManager = LinearLayoutManager(baseActivity)
      requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).layoutManager = layoutManager
      val chatAdapter = ChatItemsAdapter()
      chatAdapter.setItems(pageVM.chatListLiveVM.chatList)
      chatAdapter.setItemBinding(pageVM.itemBinding)

      // Initialize both adapters
      emptyStateAdapter = BindingAdapter(R.layout.adapter_chat_list_empty_state, pageVM.emptyStateVM)
      suggestedPeopleAdapter = BindingAdapter(R.layout.adapter_chat_list_suggested_people, pageVM.suggestedPeopleVM)

      // Add adapters
      mainAdapter = MergeAdapter()
      mainAdapter?.addAdapter(BindingAdapter(R.layout.adapter_pending_request_carousal, pageVM.pendingRequestCarousalVM))
      mainAdapter?.addAdapter(BindingAdapter(R.layout.adapter_chat_list_banner, pageVM.promotionBannerVM))
      mainAdapter?.addAdapter(chatAdapter)
      mainAdapter?.let {
        requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).setPaginatedAdapter(it, pageVM.paginationVM)
        requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).setPaginationThreshold(PAGINATION_THRESHOLD)
      }
    }

  }

  override fun onDataViewEvent(dataViewEvent: Any?) {
    super.onDataViewEvent(dataViewEvent)

    when (dataViewEvent) {
      is FlowState -> onFlowStateChange(dataViewEvent)
      is DataViewEvent -> {
        // Codes not listed fall into the empty else branch. Payloads of the wrong type are dropped
        // by the as? casts.
        when (dataViewEvent.eventType) {
          // Scrolling to top
          1 -> {
            // Only moves a list that is already at or next to the top. For example, a first
            // visible item of 1 scrolls to 0, while a first visible item of 5 is left alone.
            if (isScrolledTop() || layoutManager?.findFirstVisibleItemPosition() == 1)
              scrollToTop()
          }

          // Empty state
          2 -> {
            (dataViewEvent.payload as? Boolean)?.let { handleEmptyStateVisibility(it) }
          }

          // Popup menu
          6 -> {
            (dataViewEvent.payload as? List<PopupMenuItem>)?.let { items ->
              showPopupMenuBottomSheet(items)
            }
          }

          // Dismiss popup menu
          3 -> {
            // Does nothing when no menu has been shown yet.
            popupMenuBottomSheet?.dismiss()
          }

          // Suggested people
          7 -> {
            (dataViewEvent.payload as? Boolean)?.let { shouldShow ->
              handleSuggestedPeopleVisibility(shouldShow)
            }
          }

          // Open group chat
          8 -> {
            (dataViewEvent.payload as? FlowState)?.let { flowState ->
              (activity as? ReactHomeActivity)?.apply {
                // Group chat and DM navigation differ only in the route. Both need a
                // ReactHomeActivity host and convert the flow state's extras with ExtrasMapper.
                navigate(ExtrasMapper.toMap(flowState.extras),
                  ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
              }
            }
          }

          // Open direct message
          9 -> {
            (dataViewEvent.payload as? FlowState)?.let { flowState ->
              (activity as? ReactHomeActivity)?.apply {
                navigate(ExtrasMapper.toMap(flowState.extras),
                  ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
              }
            }
          }

          // Open user picker
          10 -> {
            (dataViewEvent.payload as? Map<String, *>)?.let { payload ->
              (activity as? ReactHomeActivity)?.apply {
                // The user-picker payload map is passed through unchanged.
                navigate(payload, ReactRoute.UserPicker.name, FlipNavigate.PUSH)
              }
            }
          }

          else -> {}
        }
      }
    }
  }

  private fun handleEmptyStateVisibility(shouldShow: Boolean) {
    if (shouldShow) {
      // Comparing to false or true makes both branches no-ops when mainAdapter is null, that is
      // before the page view model arrives or after the view is destroyed. They also keep repeated
      // show or hide events from acting twice.
      emptyStateAdapter?.let { adapter ->
        if (mainAdapter?.contains(adapter) == false) {
          mainAdapter?.setPriority(adapter, 2)
          val emptyStateView = requireView().findViewById<Dream11PagerAnimationView>(R.id.empty_state_view)
          emptyStateView?.start()
          presenter.setAnimationActive(true)
        }
      }
    } else {
      emptyStateAdapter?.let { adapter ->
        if (mainAdapter?.contains(adapter) == true) {
          mainAdapter?.removeAdapter(adapter)
          presenter.setAnimationActive(false)
          // The animation is stopped and then reset after the section is removed, which undoes
          // what the show branch started.
          requireView().findViewById<Dream11PagerAnimationView>(R.id.empty_state_view)?.stop()
          requireView().findViewById<Dream11PagerAnimationView>(R.id.empty_state_view)?.reset()
        }
      }
    }
  }

  private fun handleSuggestedPeopleVisibility(shouldShow: Boolean) {
    if (shouldShow) {
      // Appended at the end, after the chat items. Like the empty state, it is added only if
      // absent and removed only if present.
      suggestedPeopleAdapter?.let { adapter ->
        if (mainAdapter?.contains(adapter) == false) {
          mainAdapter?.addAdapter(adapter)
        }
      }
    } else {
      suggestedPeopleAdapter?.let { adapter ->
        if (mainAdapter?.contains(adapter) == true) {
          mainAdapter?.removeAdapter(adapter)
        }
      }
    }
  }

  /**
   * Holds only the most recent sheet. Event 3 and onDestroy dismiss it, and onDestroyView clears
   * it.
   */
  private var popupMenuBottomSheet: PopupMenuBottomSheet<PopupMenuItem>? = null

  private fun showPopupMenuBottomSheet(items: List<PopupMenuItem>) {

    // A new sheet is built on every call and overwrites the reference.
    popupMenuBottomSheet = PopupMenuBottomSheet()
    popupMenuBottomSheet?.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)

    // each menu item is bound through binding variable 58
    popupMenuBottomSheet?.bind(items, ItemBinding.of { itemBinding: ItemBinding<*>, _: Int, _: Any? ->
      itemBinding[58] = R.layout.popup_menu_item
    })

    popupMenuBottomSheet?.show(
      baseActivity.supportFragmentManager,
      "group_list_fab_action_dialog"
    )

  }

  override fun onDestroy() {
    popupMenuBottomSheet?.let {
      // Dismissed only if it is still added. State loss is allowed because this can run after the
      // activity has saved its state.
      if (it.isAdded) it.dismissAllowingStateLoss()
    }
    super.onDestroy()
  }
}
