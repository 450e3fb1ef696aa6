/*
 * Presenter for a page of pending chat message requests. setMenuData stores the component data
 * once; for the indicator-icon type it starts a count fetch whose result fills pageVM's
 * requestCount and requestCountLoaded. subscribeChannels connects chat and fetches the request
 * group list, and INSERT events rebuild the page items. Accept and reject first fetch the
 * opponent's relationship status, then call accept or decline with that user's guid while toggling
 * the view's progress bar. Analytics events go through runAsync, and Rx subscriptions are
 * collected in compositeDisposable.
 */
package o

import androidx.databinding.ObservableArrayList
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.social.pendingrequest.RequestComponentType
import common.ResourceProvider
import common.SocialFeature
import common.ViewEvents
import common.runAsync
import common.trackCustomEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * It is both the page VM's listener and each item's RequestHandler, so item taps arrive in the
 * onRequest* overrides below.
 */
class RequestCenterPresenter(
  val socialFeature: SocialFeature,
  private val chatFeature: IChatFeature,
  private val resourceProvider: ResourceProvider
) : CustomViewBasePresenter<RequestCenterVM>(), RequestCenterVM.Listener, RequestCenterItemVM.RequestHandler {

  /**
   * Stays null until setMenuData runs, so every source lookup falls back to an empty string before
   * then.
   */
  var menuData: RequestComponentData? = null
    private set

  /**
   * Read only by sendSelection, where it goes into the analytics payload.
   */
  private var isPending: Boolean = false

  override fun initializeVM(): RequestCenterVM = createPageVM()

  fun createPageVM(): RequestCenterVM = RequestCenterVM(this, resourceProvider)

  /**
   * Sends the RequestCenterClicked analytics event, posts navigation with the current source, and
   * adds indicator tracking only for the indicator-icon component type.
   */
  override fun onResume() {
    showAcceptProgress()
    postViewEvent(ViewEvents.NavigationEvent(
        3, menuData?.source ?: ""))
    if (menuData?.componentType == RequestComponentType.REQUEST_INDICATOR_ICON) {
      trackIndicatorClick()
    }
  }

  /**
   * Only the first call takes effect and later data is ignored; if pageVM is still null, the
   * enabled flag is not pushed.
   */
  fun setMenuData(data: RequestComponentData) {
    if (menuData == null) {
      menuData = data
      pageVM?.isEnabled?.set(menuData!!.isEnabled)
      if (menuData!!.componentType == RequestComponentType.REQUEST_INDICATOR_ICON){
        loadRequestCount()
      }
    }
  }

  /**
   * Does nothing when DMs are disabled; unSubscribe runs before the new count subscription is
   * added.
   */
  fun loadRequestCount() {
    if (socialFeature.isDMEnabled()) {
      unSubscribe()
      subscribeRequestCount()
    }
  }

  /**
   * Fetches on the io scheduler and delivers on the main thread, because the result is written
   * into the page VM's observable fields.
   */
  fun buildRequestCountObservable() =
    socialFeature.fetchMessageRequestCount().subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  /**
   * The empty error handler leaves requestCount unchanged and requestCountLoaded unset.
   */
  private fun subscribeRequestCount() {
    compositeDisposable.add(
      buildRequestCountObservable()
        .subscribe(this::onRequestCountLoaded, { }))
  }

  /**
   * A null count is shown as 0.
   */
  fun onRequestCountLoaded(data: MessageRequestCountQuery.Data) {
    hideRejectProgress()
    pageVM?.requestCount?.set(data.messageRequestCount ?: 0)
    pageVM?.requestCountLoaded?.set(true)
  }

  /**
   * Same as loadRequestCount, but it also refetches the channel list.
   */
  fun reloadRequestCount() {
    if (socialFeature.isDMEnabled()) {
      unSubscribe()
      subscribeRequestCount()
      subscribeChannels()
    }
  }

  fun buildGroupListQuery() =
    GroupListQuery(chatFeature.chatRequestListQuery, chatFeature.sendBirdDataExtractor)

  /**
   * Chat is disconnected both on terminate and on dispose, so the connection is released whether
   * the stream ends or the subscription is dropped.
   */
  private fun buildChannelObservable() =
    chatFeature.connectChat().flatMap { fetchGroupList(it) }
      .doOnTerminate { chatFeature.disconnectChat() }
      .doOnDispose { chatFeature.disconnectChat() }

  private fun fetchGroupList(it: IChatUser) =
    buildGroupListQuery().fetchGroupList()

  fun subscribeChannels() {
    compositeDisposable.add(
      buildChannelObservable()
        // the chat SDK's replacement answers on its own thread (the SDK's handlers run on the main one)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onChannelData, { }))
  }

  /**
   * Events other than INSERT are ignored. Each INSERT passes a freshly built list to updateItems.
   */
  fun onChannelData(channelData: ChannelData) {
    if (channelData.event == ChannelEvent.INSERT) {
      pageVM?.updateItems(buildItemList(channelData))
    }
  }

  /**
   * Null data or a null channel list yields an empty list. The width math is integer-only: 1080 px
   * gives 1080*90/100 = 972.
   */
  private fun buildItemList(data: ChannelData?): ObservableArrayList<RequestCenterItemVM> {
    val itemList = ObservableArrayList<RequestCenterItemVM>()
    // Each item gets 90% of the screen width
    val width = (android.content.res.Resources.getSystem().displayMetrics.widthPixels * 90) / 100
    data?.let {
      it.chatChannelList?.map { channel ->
        itemList.add(RequestCenterItemVM(channel, this, width))
      }
    }
    return itemList
  }

  /**
   * requestCount is sent as -1 when no page VM exists.
   */
  fun trackIndicatorClick() {
    runAsync {
      socialFeature.trackCustomEvent("RequestIndicatorClicked", mapOf(
        "requestCount" to (pageVM?.requestCount?.get() ?: -1),
        "source" to (menuData?.source ?: "")
      ))
    }
  }

  /**
   * Only sends the RequestCenterClicked analytics event, off the caller's thread.
   */
  fun showAcceptProgress() {
    runAsync {
      socialFeature.trackCustomEvent("RequestCenterClicked", mapOf(
        "requestCount" to (pageVM?.requestCount?.get() ?: -1),
        "source" to (menuData?.source ?: "")
      ))
    }
  }

  /**
   * Only sends the RequestCount event; it runs before the new count is stored, so it reports the
   * previous value.
   */
  fun hideRejectProgress() {
    runAsync {
      socialFeature.trackCustomEvent("RequestCount", mapOf(
        "requestCount" to (pageVM?.requestCount?.get() ?: -1)
      ))
    }
  }

  override fun onRequestClicked(channelUrl: String) {
    openChat(channelUrl)
  }

  private fun openChat(s: String) {
    postViewEvent(ViewEvents.NavigationEvent(
      2, OneToOneChatFlowState(
        s, false, menuData?.source ?: ""
      )
    ))
  }

  /**
   * The index falls back to 0 without a page VM. indexOf gives -1 for a missing item, so the
   * position is reported as "Request0". A non-one-to-one channel or a null opponent makes this do
   * nothing at all.
   */
  override fun onRequestAcceptClicked(itemVM: RequestCenterItemVM) {
    val index = pageVM?.items?.indexOf(itemVM) ?: 0
    itemVM.group.let {
      (it as? IOneToOneChatChannel)?.opponent?.let { opponent ->
        sendSelection(itemVM.group.channelUrl,
          opponent.dream11UserId.toString(), "accept", index)
        compositeDisposable.add(
          socialFeature.getRelationshipStatus(opponent.dream11UserId)
            .doOnSubscribe { menuData?.view?.showHideProgressBar(true) }
            .subscribeOn(Schedulers.io())
            .flatMap {
              // A null guid is sent as an empty string, and success means acceptMessageRequestV2
              // is exactly true.
              socialFeature.acceptChatRequest(itemVM.group.channelUrl, it.user.userGuid ?: "").map { it.acceptMessageRequestV2 == true }
            }
            .doOnTerminate { menuData?.view?.showHideProgressBar(false) }
            .doOnDispose { menuData?.view?.showHideProgressBar(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { onAcceptSuccess(itemVM, it) },
              { onAcceptError(it) }
            ))
      }
    }
  }

  /**
   * The chat opens even on a false result; the item is removed only on true.
   */
  private fun onAcceptSuccess(itemVM: RequestCenterItemVM, it: Boolean) {
    if (it) {
      pageVM?.removeItem(itemVM)
    }
    openChat(itemVM.group.channelUrl)
  }

  private fun onAcceptError(it: Throwable?) {
    menuData?.view?.showErrorMessage(
      socialFeature.mapError(it)
    )
  }

  /**
   * Records analytics and posts an item event only. The actual decline happens in rejectRequest
   * when it is called with this item.
   */
  override fun onRequestRejectClicked(itemVM: RequestCenterItemVM) {
    val index = pageVM?.items?.indexOf(itemVM) ?: 0
    sendSelection(itemVM.group.channelUrl,
      (itemVM.group as? IOneToOneChatChannel)?.opponent?.dream11UserId?.toString()
        ?: "", "reject", index)

    postViewEvent(ViewEvents.ItemEvent(1, itemVM))
  }

  /**
   * sendRejection fires before the opponent check, so the event is sent even when no decline
   * request follows.
   */
  fun rejectRequest(itemVM: RequestCenterItemVM) {
    itemVM.group.let {
      sendRejection(itemVM.group.channelUrl, "reject")
      (it as? IOneToOneChatChannel)?.opponent?.let { opponent ->
        compositeDisposable.add(
          socialFeature.getRelationshipStatus(opponent.dream11UserId)
            .doOnSubscribe { menuData?.view?.showHideProgressBar(true) }
            .subscribeOn(Schedulers.io())
            .flatMap {
              // Mirrors the accept flow: an empty guid stands in for null, and only an exact true
              // counts as declined.
              socialFeature.declineChatRequest(itemVM.group.channelUrl, it.user.userGuid ?: "").map { it.declineMessageRequestV2 == true }
            }
            .doOnTerminate { menuData?.view?.showHideProgressBar(false) }
            .doOnDispose { menuData?.view?.showHideProgressBar(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { onRejectSuccess(itemVM, it) },
              { onRejectError(it) }
            ))
      }
    }
  }

  /**
   * Unlike accept, nothing navigates after a reject.
   */
  private fun onRejectSuccess(itemVM: RequestCenterItemVM, it: Boolean) {
    if (it) {
      pageVM?.removeItem(itemVM)
    }
  }

  private fun onRejectError(it: Throwable?) {
    menuData?.view?.showErrorMessage(
      socialFeature.mapError(it)
    )
  }

  /**
   * Positions are one-based: index 0 is reported as "Request1".
   */
  fun sendSelection(
    channelUrl: String,
    otherUserId: String,
    selectedValue: String,
    i: Int
  ) {
    runAsync {
      socialFeature.trackCustomEvent("RequestActionClicked", mapOf(
        "source" to (menuData?.source ?: ""),
        "selection" to selectedValue,
        "position" to "Request${i + 1}",
        "isPending" to isPending,
        "channelUrl" to channelUrl
      ))
    }
  }

  fun sendRejection(
    channelUrl: String,
    selectedValue: String
  ) {
    runAsync {
      socialFeature.trackCustomEvent("RequestActionTaken", mapOf(
        "selection" to selectedValue,
        "source" to (menuData?.source ?: ""),
        "channelUrl" to channelUrl,
        "flowName" to "RequestRejectionFlow"
      ))
    }
  }

  /**
   * Only affects the isPending value in later sendSelection events.
   */
  fun setPending(pending: Boolean) {
    isPending = pending
  }

}
