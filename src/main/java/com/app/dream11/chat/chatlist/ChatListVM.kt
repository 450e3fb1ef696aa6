/*
 * Backs the chat list screen: ChatListLiveVM reports each new item count through onListUpdate,
 * which stores it in chatListSize and passes it to the pending-request carousel and
 * suggested-people models. Loading, error and add-button visibility are derived from that count
 * combined with isLoading and hasError, and the error combiner also records whether the empty
 * state applies. Clicks, refresh, retry, pager changes and messages from child models are
 * forwarded to the nullable handler, so with a null handler they do nothing.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import me.tatarka.bindingcollectionadapter2.ItemBinding
import o.BannerListener
import common.ErrorResult
import o.PagerAnimationViewModel as PagerAnimationVM
import com.app.dream11.BR
import com.app.dream11.R
import o.PendingRequestCallback
import o.RecommendedProfileCallback
import common.ResourceProvider

class ChatListVM(
  val handler: ChatListHandler?,
  val resourceProvider: ResourceProvider,
  val paginationListener: PaginationRecyclerView.PaginationListener?,
  val channelEventObservable: () -> Observable<ChannelData>,
  val shouldShowH2HBand: Boolean,
  val shouldShowBanners: Boolean,
  val listener: BannerListener,
  val scrollDuration: Long = 0L,
  val shouldShowGLBand: Boolean
) : BaseObservable() {

  /**
   * Current number of chat items; it feeds every derived visibility stream below.
   */
  val chatListSize = RxObservableField(0)

  /**
   * Written only inside the isErrorStateToBeShown combiner and read by onListUpdate and
   * setAnimationActive.
   */
  var isEmptyStateToBeShown = false
  /**
   * Suggested people are shown while the list holds this many items or fewer.
   */
  val suggestPeopleVisibilityThreshold = 5

  /**
   * Bridges ChatListLiveVM callbacks: clicks and scroll requests go to the handler, and count
   * changes go to onListUpdate.
   */
  private val chatListListHandler = object : ChatListLiveVM.ChatListLiveHandler {
    override fun onItemClicked(chatListItemVM: ChatListItemVM) {
      handler?.onGroupItemClicked(chatListItemVM)
    }

    override fun onListUpdate(numberOfItems: Int) {
      this@ChatListVM.onListUpdate(numberOfItems)
    }

    override fun listScrollToTop() {
      handler?.listScrollToTop()
    }
  }

  val chatListLiveVM = ChatListLiveVM(
    channelEventObservable, resourceProvider,
    shouldShowH2HBand, shouldShowGLBand, chatListListHandler
  )

  private val pagerAnimationHandler = object : PagerAnimationVM.PageSelectionListener {
    override fun onPageSelected(position: Int) {
      handler?.onPageSelected(position)
    }
  }

  private val emptyStateHandler = object : ChatEmptyStateVM.IChatEmptyStateHandler {
    override fun onCreateGroupClicked() {
      handler?.onCreateGroupRequested()
    }

    override fun onStartDMClicked() {
      handler?.onStartDMRequested()
    }

  }

  var itemBinding: ItemBinding<ChatListItemVM> = ItemBinding.of<ChatListItemVM>(
    BR.itemVm,
    R.layout.adapter_chat_list_item
  )

  /**
   * Pushes a new item count to this model, the carousel and the suggested-people model, then asks
   * the handler to update the empty state and suggested people.
   */
  fun onListUpdate(numberOfItems: Int) {
    // Set first so the new size reaches the combined streams before isEmptyStateToBeShown is read
    // two lines below.
    chatListSize.set(numberOfItems)
    pendingRequestCarousalVM.chatListFilled.set(numberOfItems > 0)
    handler?.showHideEmptyState(isEmptyStateToBeShown)
    suggestedPeopleVM.chatListSize.set(numberOfItems)
    // For example, 5 items shows suggested people and 6 hides them.
    handler?.showSuggestedPeople(numberOfItems <= suggestPeopleVisibilityThreshold)
  }

  val hasError = RxObservableField(false)
  val isLoading = RxObservableField(true)
  val isPaginationEnabled = ObservableBoolean(false)
  /**
   * True only while nothing is listed and a load is running: size 0 with loading true gives true,
   * and size 3 gives false.
   */
  val isLoadingStateToBeShown: RxObservableField<Boolean> = RxObservableField(
    Observable.combineLatest(
      chatListSize.asObservable(),
      isLoading.asObservable(),
      BiFunction {
        size: Int, isLoading: Boolean ->
        size == 0 && isLoading
      })
  )

  // Also records whether the empty (no error, not loading) state applies
  val isErrorStateToBeShown: RxObservableField<Boolean> = RxObservableField(
    Observable.combineLatest(
      chatListSize.asObservable(),
      isLoading.asObservable(),
      hasError.asObservable(),
      Function3 { size: Int, isLoading: Boolean, hasError: Boolean ->
        isEmptyStateToBeShown = size == 0 && !isLoading && !hasError
        // With size 0 and not loading, hasError true shows the error state, while hasError false
        // marks the empty state instead.
        size == 0 && !isLoading && hasError
      })
  )

  /**
   * The add-group button appears once at least one chat exists.
   */
  val isAddGroupButtonToBeShown: RxObservableField<Boolean> = RxObservableField(
    chatListSize.asObservable().map { size -> size > 0 }
  )
  /**
   * Pager animation is toggled only while the empty state applies.
   */
  fun setAnimationActive(active: Boolean) {
    if (isEmptyStateToBeShown) {
      emptyStateVM.pagerAnimationVM.isActive.set(active)
    }
  }
  val emptyStateVM = ChatEmptyStateVM(emptyStateHandler,pagerAnimationHandler)

  val showSwipeToRefresh = ObservableBoolean(false)

  val pullToRefresh: () -> Unit = {
    handler?.onPullToRefresh()
  }

  var paginationVM = PaginationVM()

  /**
   * Relays carousel errors and progress-bar changes to the handler.
   */
  val pendingRequestCallback = object : PendingRequestCallback {
    override fun showErrorMessage(message: ErrorResult) {
      handler?.showErrorMessage(message)
    }

    override fun showHideProgressBar(isShowProgressBar: Boolean) {
      handler?.progressBarVisibility(isShowProgressBar)
    }
  }

  val pendingRequestCarousalVM = PendingRequestCarousalVM(pendingRequestCallback)

  val promotionBannerVM = ChatListBannerVM(
    shouldShowBanners,
    listener,
    scrollDuration
  )

  /**
   * Only warning messages reach the handler, while success and error callbacks are ignored.
   */
  val recommendedProfileCallback = object : RecommendedProfileCallback {
    override fun onSuccess(message: String) {}

    override fun showWarningMessage(message: String) {
      handler?.showWarningMessage(message)
    }

    override fun onError(error: ErrorResult) {}

  }

  val suggestedPeopleVM = ChatListSuggestedPeopleVM(recommendedProfileCallback)

  fun onRetryClick() {
    handler?.onRetryClicked()
  }

  val chatListFABClicked: () -> Unit = {
    handler?.showFABOptionPopup()
  }

  /**
   * Implemented by the hosting screen, which receives every navigation and UI request this model
   * raises.
   */
  interface ChatListHandler {
    fun showFABOptionPopup()
    fun onCreateGroupRequested()
    fun onStartDMRequested()
    fun onGroupItemClicked(item: ChatListItemVM)
    fun onRetryClicked()
    fun showHideEmptyState(shouldShow: Boolean)
    fun showSuggestedPeople(shouldShow: Boolean)
    fun listScrollToTop()
    fun progressBarVisibility(isShowProgressBar: Boolean)
    fun showErrorMessage(message: ErrorResult)
    fun onPageSelected(position: Int)
    fun showWarningMessage(message: String)
    fun onPullToRefresh()
  }
}
