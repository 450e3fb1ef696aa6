/*
 * Drives the chat list screen: it loads, pages and refreshes the user's group and direct-message
 * channels into a ChatListVM and turns user actions into navigation, popup and analytics events. A
 * load connects chat on an io thread, fetches a page through a GroupListQuery, then updates the
 * live list and pagination flags on the main thread; resetData disconnects chat and clears every
 * loading flag at the end. Lifecycle callbacks open the connection on start and close it on stop.
 * Realtime listeners in their own bag trigger reloads on reconnection or new-chat events and must
 * be subscribed and cleared in pairs.
 */
package com.app.dream11.chat.chatlist

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11Pro.R
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import app.TriggerPoint as AccessFrom
import common.AnalyticsWidget
import common.BasePresenter
import o.ChannelCount
import app.ChatBackgroundImage
import o.GroupListLoadFailedEvent as ChatListEvent
import common.ChatListListener
import common.ChatListSizeEvent
import common.ContactSyncFeature
import shared.DisposableBag
import common.DisposableTask
import common.DrsService
import o.ErrorMessage as ErrorMessageText
import app.IsExperimentActive
import app.LastFetchedTimeStamp as FetchedAt
import app.PluggerFFrequestInterval as FrequencyInterval
import app.IsError
import o.ErrorCode as HttpErrorCode
import app.InstalledAppDialogTime
import common.DataViewEvent as NavigateTo
import common.PageName
import common.PerformanceEvent
import app.PluggerFeatureFlagAccess as PluggerFlagFetchedEvent
import common.PopupItemClickListener
import common.PopupMenuItem
import common.CallbackListener as ReactEventBus
import common.CallbackKey as ReactEventName
import common.RemoteConfigStore
import common.ResourceProvider
import app.PluggerShouldFetchOnForeground as ShouldFetchOnForeground
import common.SocialFeature
import common.TabPageSelectedEvent
import common.TaggedViewEventHandler
import app.CmtDefaultTeamPanes as TeamPanes
import common.TextUtil
import common.ErrorResult as UiError
import shared.UiSchedulers
import app.ShowUpiIntentFlow as UpiEnabled
import common.WorkSchedulers
import common.logException
import common.runInBackground
import common.trackCustomEvent
import common.trackGroupCreationInitiated
import common.trackStartDmInitiated

class ChatListPresenter(
  val listener: ChatListListener,
  val chatFeature: IChatFeature,
  private val socialFeature: SocialFeature,
  private val contactSyncFeature: ContactSyncFeature,
  val resourceProvider: ResourceProvider) : ChatListVM.ChatListHandler, LifecycleObserver,
    PaginationRecyclerView.PaginationListener, PopupItemClickListener,
    BasePresenter<ChatListVM>() {

  /**
   * The query of the current load; replaced on each full load and reused on load-more, and its
   * hasMoreGroups decides whether pagination stays on.
   */
  private var groupListQuery: GroupListQuery? = null
  /**
   * Holds only the connection and feature-update subscriptions from subscribeForRealtimeUpdates,
   * kept apart from compositeDisposable so unsubscribe() in loadChatList does not drop them;
   * cleared in unsubscribeForRealtimeUpdates and onDestroy.
   */
  private val realTimeUpdatesListeners = DisposableBag()
  /**
   * Page size given to getChatListQuery when a new query is built.
   */
  private val chatListLimit = 100
  /**
   * True until the first successful connection in onScreenStarted, so the promotion banner is
   * fetched on the first start and again on later starts until a connection succeeds.
   */
  private var isFirstAPICall = true
  /**
   * The connection opened in onScreenStarted; disposed on the next start and on stop so only one
   * is live.
   */
  var connectionDisposable: DisposableTask? = null


  // the live list's rows are views: its channel and typing events are handled on the main thread
  private val channelEventObservable =
    { chatFeature.subscribeChannelEvents().observeOn(UiSchedulers.mainThread()) }

  private val channelMessageTypingEventObservable =
    { chatFeature.subscribeTypingEvent().observeOn(UiSchedulers.mainThread()) }

  /**
   * Factory lambdas: each call builds a fresh card-data stream for one channel id or user id;
   * doOnError only prints the error, which still reaches the subscriber in the live VM.
   */
  private val groupCardDataQueryObservable = { channelId: String ->
    socialFeature.getGroupCardData(channelId)
      .doOnError {
        it.printStackTrace()
      }
  }

  private val dmCardDataQueryObservable = { secondaryUserId: Int ->
    socialFeature.getDMCardData(secondaryUserId)
      .doOnError {
        it.printStackTrace()
      }
  }

  /**
   * Forwards every tagged view event from the live list rows to socialFeature tracking under
   * EventTracker.IXTELIN.
   */
  private val mTaggedViewEventHandler = TaggedViewEventHandler { newEvent ->
    socialFeature.trackEvent(newEvent, EventTracker.IXTELIN)
  }


  /**
   * For a full load (isLoadMore false) builds a new query of chatListLimit rows and turns
   * pagination off until the response says more exist. For load-more it returns the existing query
   * object unchanged, which is null if no full load has run yet.
   */
  fun initializeGroupListQuery(isLoadMore: Boolean): GroupListQuery? {
    if (!isLoadMore) {
      this.groupListQuery =
        GroupListQuery(chatFeature.getChatListQuery(chatListLimit),
          chatFeature.sendBirdDataExtractor)
      pageVM.isPaginationEnabled.set(false)
    }
    return groupListQuery
  }


  /**
   * Builds the screen VM from socialFeature flags and the poll interval, then wires the live list
   * with the typing stream, both card-data factories and the tracking handler. The lambdas are
   * passed uninvoked, so each stream is created only when the live VM calls them.
   */
  override fun initializeVM(): ChatListVM {
    val chatListVM =
      ChatListVM(this, resourceProvider, this,
        channelEventObservable,
        socialFeature.isGroupChatEnabled(),
        socialFeature.isSuggestionsEnabled(), listener, socialFeature.getChatListPollInterval(),
        socialFeature.isChatListRevampEnabled())
    with (chatListVM.chatListLiveVM) {
      setChannelTypingEventObservable(channelMessageTypingEventObservable)
      setQueryObservable(groupCardDataQueryObservable)
      setDmQueryObservable(dmCardDataQueryObservable)
      setTaggedViewEventHandler(mTaggedViewEventHandler)
    }
    return chatListVM
  }

  /**
   * Null and any other flow-state type are ignored.
   */
  fun onNewGroupInviteFlowState(bundleFlowState: FlowState?) {
    if (bundleFlowState is GroupInviteFlowState) {
      openChatInvite(bundleFlowState)
    }
  }

  /**
   * Shared by first load, retry, pull-to-refresh, reconnection and paging; isLoadMore keeps
   * existing rows and the current query, and isRefresh also reloads the pending-request carousel
   * once chat connects. unsubscribe() runs before the new chain is added.
   */
  fun loadChatList(groupListVM: ChatListVM, isLoadMore: Boolean = false, isRefresh:
  Boolean = false) {
    postDataViewEvent(PerformanceEvent("api_initiated"))
    unsubscribe()
    // Captured before subscribing so this chain keeps the query it started with, even if a later
    // full load replaces the field.
    val localGroupListQuery = initializeGroupListQuery(isLoadMore)

    compositeDisposable.add(
      chatFeature.connectChat()
          .subscribeOn(WorkSchedulers.io())
          .doOnNext {
            if (isRefresh) {
              groupListVM.pendingRequestCarousalVM.refreshPendingRequest()
            }
          }
          .flatMap {
            localGroupListQuery?.fetchGroupList()
          }
          .doOnSubscribe {
            groupListVM.isLoading.set(true)
            groupListVM.hasError.set(false)
          }
          .doFinally {
            resetData()
          }
          .observeOn(UiSchedulers.mainThread())
          .doOnNext {
            resetData()
          }
          .doOnError {
            resetData()
            // Must come after resetData, which sets hasError back to false.
            groupListVM.hasError.set(true)
            if (it is ErrorModel) {
              sendGroupListLoaderError(it)
            }
          }
          .subscribe(
            {
              onListLoadSuccess(groupListVM, it, isLoadMore)
            },
            {
              onListLoadFailure(it)
            }
          )
    )
  }

  /**
   * Connects, fetches one channel and inserts it at the list's live-VM handler only if findGroup
   * does not already hold that URL, so repeated callbacks add no duplicate row. Chat is
   * disconnected after either outcome and errors are otherwise dropped.
   */
  fun fetchChannelById(channelUrl: String) {
    compositeDisposable.add(
      chatFeature.connectChat()
          .subscribeOn(WorkSchedulers.io())
          .flatMap {
            chatFeature.getGroupById(channelUrl)
          }
          .observeOn(UiSchedulers.mainThread())
          .doOnNext {
            chatFeature.disconnectChat()
          }
          .doOnError {
            chatFeature.disconnectChat()
          }
          .subscribe({ channel ->
            pageVM?.chatListLiveVM?.let { chatListLiveVM ->
              if (chatListLiveVM.findGroup(channel!!.channelUrl) == null) {
                chatListLiveVM.handleChannelEvent(
                  ChannelData(listOf(channel), ChannelEvent.INSERT))
              }
            }
          }, {
          })
    )
  }

  /**
   * Closes the chat connection opened for a load and clears swipe, loading, page-loading and error
   * flags in one step.
   */
  private fun resetData() {
    chatFeature.disconnectChat()
    pageVM.showSwipeToRefresh.set(false)
    pageVM.isLoading.set(false)
    pageVM.paginationVM.setLoading(false)
    pageVM.hasError.set(false)
  }

  /**
   * Example: a full load returning 100 INSERT channels clears the list and reports 100, then a
   * load-more returning 40 keeps them and reports onListUpdate(140). A response whose event is not
   * INSERT still clears on a full load but adds nothing.
   */
  private fun onListLoadSuccess(
    groupListVM: ChatListVM,
    channelData: ChannelData,
    isLoadMore: Boolean,
  ) {
    postDataViewEvent(PerformanceEvent("api_response_received"))
    val newList = groupListVM.chatListLiveVM.convertChannelDataToVM(channelData)
    if (!isLoadMore) {
      groupListVM.chatListLiveVM.getChatList().clear()
    }
    if (channelData.getEvent() == ChannelEvent.INSERT) {
      groupListVM.chatListLiveVM.getChatList().addAll(newList)
      groupListVM.onListUpdate(groupListVM.chatListLiveVM.getChatList().size)
    }
    if (newList.size > 0) {
      chatFeature.trackChatListLoadedEvent(getScreenNameFromFlowState(), newList.size)
    }
    // A null query counts as no more pages, so pagination is switched off.
    groupListVM.isPaginationEnabled.set(groupListQuery?.hasMoreGroups() ==
        true)
    stopPerformanceEvent()
  }

  fun setAnimationActive(isActive: Boolean) {
    pageVM.setAnimationActive(isActive)
  }


  /**
   * Emits the same performance markers as success so timing tracking is closed on failure too.
   */
  private fun onListLoadFailure(it: Throwable) {
    postDataViewEvent(PerformanceEvent("api_response_received"))
    logException(it)
    postError(socialFeature.mapError(it))
    stopPerformanceEvent()
  }

  /**
   * The HTTP code is sent as text and the source is always "home", whichever screen called the
   * load.
   */
  private fun sendGroupListLoaderError(error: ErrorModel) {
    runInBackground {
      socialFeature.trackEvent(
        ChatListEvent(
          HttpErrorCode(error.getError().getHttpCode().toString()),
          ErrorMessageText(error.getError().getMsgText()),
          o.Source("home")
        )
      )
    }
  }


  // Extracts the group invite data from the flow state and posts the invite popup flow state
  fun openChatInvite(groupInviteFlowState: GroupInviteFlowState) {
    val groupId = groupInviteFlowState.getChatUrl()
    val timestamp = groupInviteFlowState.getString("timeStamp")
    // Saving the deeplink timestamp makes a second arrival of the same invite fail
    // isValidGroupInviteDeeplink, so the popup shows once; reset() runs either way so the state is
    // not handled again on the next start.
    if (isValidGroupInviteDeeplink(groupId, timestamp)) {
      postDataViewEvent(GroupInvitePopupFlowState(groupId))
      socialFeature.saveGroupInviteTimestamp(timestamp)
    }
    groupInviteFlowState.reset()
  }

  /**
   * Example: if the last saved timestamp is "T1", a deeplink carrying "T1" returns false and one
   * carrying "T2" returns true; a blank group id always returns false.
   */
  fun isValidGroupInviteDeeplink(groupId: String, deeplinkTimestamp: String): Boolean {
    return !TextUtil.isBlank(groupId) &&
        socialFeature.getLastGroupInviteTimestamp() !=
        deeplinkTimestamp
  }

  /**
   * Reports the current list size, falling back to 0 when the VM or its size is not available.
   */
  fun sendChatFabClickedEvent() {
    runInBackground {
      chatFeature.feature.trackEvent(ChatListSizeEvent(
        ChannelCount(pageVM?.chatListSize?.get() ?: 0),
        AnalyticsWidget("home")
      )
      )
    }
  }

  private fun sendEventGroupCreationInitiated(source: String) {
    runInBackground {
      trackGroupCreationInitiated(
        chatFeature.feature,
        source,
        chatListSize = pageVM?.chatListSize?.get() ?: 0,
        participantCount = -1
      )
    }
  }

  /**
   * Only RECONNECTION_SUCCESS reacts, with a full non-refresh reload of the first page; other
   * connection events are ignored.
   */
  fun subscribeConnectionEvents(disposables: DisposableBag) {
    disposables.add(chatFeature.subscribeNetworkConnectionEventHandler()
        .subscribe {
          if (it == ConnectionEvent.RECONNECTION_SUCCESS) {
            pageVM?.let {
              loadChatList(it, false)
            }
          }
        })
  }

  /**
   * A new group or DM reloads the whole list, while request accept, reject or block only refreshes
   * the pending-request carousel; subscription errors are ignored.
   */
  fun subscribeFeatureUpdateEvents(vm: ChatListVM, disposables: DisposableBag) {
    disposables.add(socialFeature.subscribeFeatureUpdate()
        .subscribe({ featureUpdate ->
          if (featureUpdate.getEventType() == EventType.NEW_GROUP_OR_DM_CREATED) {
            loadChatList(vm)
          }
          if (featureUpdate.getEventType() == EventType.ONE_ON_ONE_REQUEST_ACCEPTED ||
              featureUpdate.getEventType() == EventType.ONE_ON_ONE_REQUEST_REJECTED ||
              featureUpdate.getEventType() == EventType.ONE_TO_ONE_USER_BLOCKED) {
            pageVM?.pendingRequestCarousalVM?.refreshPendingRequest()
          }
        }, {}))
  }

  /**
   * Any previous connection is disposed first so a restart does not leave two open.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onScreenStarted() {
    connectionDisposable?.dispose()
    // Read before connectChat, because after connecting it would report connected and the reload
    // below would be skipped whenever rows exist.
    val isConnected = chatFeature.isConnected
    if (isFirstAPICall) {
      pageVM.promotionBannerVM.fetchPromotion(false)
    }
    connectionDisposable = chatFeature.connectChat()
        .subscribe({
          pageVM?.let {
            // Reloads with isRefresh true when the app was disconnected or the list is still
            // empty; otherwise the shown rows are kept.
            if (!isConnected || it.chatListLiveVM.getChatList().isEmpty()) {
              loadChatList(it, false, true)
            }
          }
          val flowState = flowState
          // A pending invite flow state is handled only after a connection succeeds.
          if (flowState is GroupInviteFlowState) openChatInvite(flowState)
          isFirstAPICall = false
        }, {
          pageVM?.hasError?.set(true)
          pageVM?.isLoading?.set(false)
          if (it is ErrorModel) {
            sendGroupListLoaderError(it)
          }
          postError(socialFeature.mapError(it))
        })
    // The find-contacts prompt is shown exactly when contacts have not been synced.
    pageVM.suggestedPeopleVM.shouldShowFindContacts
        .set(!contactSyncFeature.isContactsSynced())
  }

  /**
   * Pairs with onScreenStarted: drops the start connection and closes chat while the screen is
   * hidden.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onScreenStopped() {
    connectionDisposable?.dispose()
    chatFeature.disconnectChat()
  }

  override fun onGroupItemClicked(
    group: ChatListItemVM) {
    val screenNameForFl = getScreenNameFromFlowState()
    // Group channels open the group chat window and others open the one-to-one window, both tagged
    // with the screen name; the unread count is cleared afterwards on the clicked row.
    if (group.group.isGroupChannel) {
      postDataViewEvent(NavigateTo(
        OPEN_GROUP_CHAT_WINDOW,
        GroupChatFlowState(group.group.channelUrl,
          screenNameForFl)
      ))
    } else {
      postDataViewEvent(NavigateTo(
        OPEN_DM_CHAT_WINDOW,
        OneToOneChatFlowState(group.group.channelUrl,
          false, screenNameForFl)
      ))
    }
    group.resetUnreadCount()
  }

  override fun onDestroy() {
    super.onDestroy()
    realTimeUpdatesListeners.clear()
  }

  override fun onCreateGroupRequested() {
    openCreateGroupFlow()
  }

  override fun onStartDMRequested() {
    openStartDMFlow()
  }

  /**
   * Retry and pull-to-refresh both run a full refresh; only pull-to-refresh passes true to the
   * promotion fetch and raises the swipe indicator, which resetData lowers when the load ends.
   */
  override fun onRetryClicked() {
    pageVM.promotionBannerVM.fetchPromotion(false)
    loadChatList(pageVM, false, true)
  }

  override fun onPullToRefresh() {
    pageVM.promotionBannerVM.fetchPromotion(true)
    pageVM.showSwipeToRefresh.set(true)
    loadChatList(pageVM, false, true)
  }

  /**
   * Both items register this presenter as their click listener, so a tap comes back through
   * onPopupItemClick with START_DM_POP_UP_ITEM or CREATE_GROUP_POP_UP_ITEM.
   */
  override fun showFABOptionPopup() {
    sendChatFabClickedEvent()
    val popupList = ArrayList<PopupMenuItem>()
    val startDM = resourceProvider.getString(R.string.startDM, arrayOf<Any>())
    popupList.add(PopupMenuItem(START_DM_POP_UP_ITEM,
      startDM,
      R.drawable.ic_start_dm,
      null, this))
    val createGroup = resourceProvider.getString(R.string.createGroup, arrayOf<Any>())
    popupList.add(PopupMenuItem(CREATE_GROUP_POP_UP_ITEM,
      createGroup,
      R.drawable.ic_vector_invite_friends,
      null, this))
    postDataViewEvent(NavigateTo(
      SHOW_POPUP_BOTTOM_SHEET_MENU,
      popupList
    ))
  }

  override fun onPageSelected(position: Int) {
    runInBackground {
      val widget = AnalyticsWidget("chat_tab")
      // Positions are zero-based, so position 0 is tracked as "Page1".
      val reference = (position + 1).toString()
      val page = "Page$reference"
      socialFeature.trackEvent(
        TabPageSelectedEvent(
          page = PageName(page),
          widget = widget))
    }
  }

  override fun progressBarVisibility(show: Boolean) {
    showHideProgressBar(show)
  }

  override fun showErrorMessage(message: UiError) {
    postError(message)
  }

  override fun listScrollToTop() {
    postDataViewEvent(NavigateTo(SCROLL_TO_TOP, null))
  }

  override fun showHideEmptyState(show: Boolean) {
    postDataViewEvent(NavigateTo(SHOW_HIDE_EMPTY_STATE, show))
  }

  override fun showSuggestedPeople(show: Boolean) {
    postDataViewEvent(NavigateTo(SHOW_HIDE_SUGGESTED_PEOPLE, show))
  }

  override fun showWarningMessage(message: String) {
    postWarningMessage(message)
  }

  /**
   * The page spinner is set here and cleared by resetData when the load-more call ends.
   */
  override fun onRequestNextPage() {
    pageVM?.let {
      it.paginationVM.setLoading(true)
      loadChatList(it, true, false)
    }
  }

  /**
   * Uses the flow state's "screen" extra when present, else "chat_list"; a null flow state also
   * gives "chat_list".
   */
  fun getScreenNameFromFlowState(): String {
    return flowState?.let {
      if (it.containsKey("screen")) {
        it.getExtra("screen") as String
      } else {
        "chat_list"
      }
    } ?: "chat_list"
  }

  private fun stopPerformanceEvent() {
    postDataViewEvent(PerformanceEvent("view_render"))
    postDataViewEvent(PerformanceEvent("stop_tracking"))
  }

  fun isDMEnabled(): Boolean {
    return socialFeature.isDMEnabled()
  }

  /**
   * The sheet is dismissed first for every tap; ids other than the two popup items only dismiss
   * it.
   */
  override fun onPopupItemClick(popupMenu: PopupMenuItem) {
    postDataViewEvent(NavigateTo(DISMISS_POPUP_BOTTOM_SHEET_MENU, null))
    when (popupMenu.getId()) {
      CREATE_GROUP_POP_UP_ITEM -> openCreateGroupFlow()
      START_DM_POP_UP_ITEM -> openStartDMFlow()
    }
  }

  private fun openCreateGroupFlow() {
    // Source is "home_zero_state" only when the add-group flag is explicitly false; true or null
    // falls back to the screen name.
    val createGroupSource = if (pageVM.isAddGroupButtonToBeShown.get() ==
        false) "home_zero_state" else getScreenNameFromFlowState()
    sendEventGroupCreationInitiated(createGroupSource)
    postDataViewEvent(NavigateTo(OPEN_USER_PICKER,
      hashMapOf<String, Any>()
          .apply {
            put("flow", "createGroup")
            put("channelUrl", "")
            put("isDeeplink", false)
            put("addParticipantsSource", createGroupSource)
          }))
    // The user picker reports a created group through this bridge callback; the first argument is
    // read as a map, and a non-blank "channelUrl" is fetched and inserted into the list without a
    // full reload.
    ReactEventBus.register(ReactEventName("ADD_NEWLY_CREATED_GROUP_IN_LIST"),
      PromiseImpl(Callback { args ->
        val resultMap = args?.firstOrNull() as? WritableNativeMap
        val groupUrl = resultMap?.getString("channelUrl")
        if (!groupUrl.isNullOrBlank()) {
          fetchChannelById(groupUrl)
        }
      }, null))
  }

  /**
   * Same source rule as group creation; unlike that flow, no callback is registered, so a new DM
   * reaches the list through feature updates or a later load.
   */
  private fun openStartDMFlow() {
    val createDMSource = if (pageVM.isAddGroupButtonToBeShown.get() ==
        false) "home_zero_state" else getScreenNameFromFlowState()
    runInBackground {
      trackStartDmInitiated(
        chatFeature.feature,
        createDMSource,
        pageVM?.chatListSize?.get() ?: 0
      )
    }
    postDataViewEvent(NavigateTo(OPEN_USER_PICKER,
      hashMapOf<String, Any>()
          .apply {
            put("flow", "startDm")
            put("channelUrl", "")
            put("isDeeplink", false)
            put("addParticipantsSource", createDMSource)
          }))
  }


  /**
   * All three subscriptions need pageVM except the connection one; if the VM is absent only
   * connection events are watched.
   */
  fun subscribeForRealtimeUpdates() {
    subscribeConnectionEvents(realTimeUpdatesListeners)
    pageVM?.let {
      it.chatListLiveVM.subscribeForRealtimeUpdates()
      subscribeFeatureUpdateEvents(it, realTimeUpdatesListeners)
    }
  }

  /**
   * Counterpart of subscribeForRealtimeUpdates; it also stops the live VM's own updates.
   */
  fun unsubscribeForRealtimeUpdates() {
    pageVM?.chatListLiveVM?.unsubscribeForRealtimeUpdates()
    realTimeUpdatesListeners.clear()
  }

  /**
   * Event ids passed to NavigateTo for the view, plus the two popup item ids matched in
   * onPopupItemClick.
   */
  companion object {
    const val SCROLL_TO_TOP = 1
    const val SHOW_HIDE_EMPTY_STATE = 2
    const val DISMISS_POPUP_BOTTOM_SHEET_MENU = 3
    const val CREATE_GROUP_POP_UP_ITEM = 4
    const val START_DM_POP_UP_ITEM = 5
    const val SHOW_POPUP_BOTTOM_SHEET_MENU = 6
    const val SHOW_HIDE_SUGGESTED_PEOPLE = 7
    const val OPEN_GROUP_CHAT_WINDOW = 8
    const val OPEN_DM_CHAT_WINDOW = 9
    const val OPEN_USER_PICKER = 10
  }

  /**
   * Runs the fetch in the background only when the "pluggerFeatureFlagsEnabled" DRS flag is on. A
   * failure while getting the provider or reading that flag is reported as a "PluggerFailed"
   * custom event with the exception message.
   */
  fun sendPluggerFeatureFlagAccessEvent() {
    try {
      val drsService =
        ServiceFactory.getInstance().experimentServices.get()
            .getDrsProvider().get()
      val isFeatureFlagEnabled = drsService.getBoolean(
        "plugger_feature_flag_poc",
        "pluggerFeatureFlagsEnabled"
      )
      if (isFeatureFlagEnabled)
        runInBackground { pluggerFlagFetch(drsService) }
    } catch (exception: Exception) {
      socialFeature.trackCustomEvent("PluggerFailed", mutableMapOf<String, Any?>().apply {
        put("failureCause", exception.message)
        put("failurePoint", "SOURCE_PLUGGER_FEATURE_FLAG_ACCESS")
      })
    }
  }

  /**
   * Nothing is tracked when the remote config is unavailable. Otherwise it reads four remote
   * config values, the fetch timestamp stored in "DSPrefs" (0 if never saved) and two DRS
   * settings, then reports them in one event with IsError false and IsExperimentActive true. The
   * timestamp and interval are sent as strings.
   */
  private fun pluggerFlagFetch(drsService: DrsService) {
    DreamApplication.getInstance().appPrefs
    val firebaseConfig = RemoteConfigStore.getConfig()
    firebaseConfig?.apply {
      val sampleExperimentValue =
        getString(
          "chat_background_image")
      val upiDeepLink =
        getBoolean(
        "show_upi_intent_flow")
      val teamPanes =
        getInt(
        "CMT_DEFAULT_TEAM_PANES")
      val delayTime =
        getDouble(
        "installed_app_dialog_time")
      val fetchTime =
        DreamApplication.getInstance()
            .getSharedPreferences(
          "DSPrefs",
          Context.MODE_PRIVATE)
            .getLong("config_fetched_timestamp", 0L)
      val ffInterval =
        drsService.getLong("plugger_feature_flag_poc", "pluggerFFrequestInterval")
      val ffShouldFetchOnForeground = drsService.getBoolean(
        "plugger_feature_flag_poc",
        "pluggerShouldFetchOnForeground"
      )
      val configValues = LinkedHashMap<String, Any?>()
      configValues.put("chat_background_image", sampleExperimentValue)
      configValues.put("show_upi_intent_flow", upiDeepLink)
      configValues.put("CMT_DEFAULT_TEAM_PANES", teamPanes)
      configValues.put("installed_app_dialog_time", delayTime)
      socialFeature.trackEvent(PluggerFlagFetchedEvent(
        TeamPanes(teamPanes),
        ChatBackgroundImage(sampleExperimentValue),
        null,
        InstalledAppDialogTime(delayTime),
        IsError(false),
        IsExperimentActive(true),
        FetchedAt(fetchTime.toString()),
        FrequencyInterval(ffInterval.toString()),
        ShouldFetchOnForeground(ffShouldFetchOnForeground),
        UpiEnabled(upiDeepLink),
        AccessFrom("CHAT_ANDROID")
      ))
    }
  }
}
