/*
 * Runs the group chat window: it builds the GroupChatVM, reacts once the group channel loads, and
 * handles menu, leaderboard band, membership prompt, mute and admin actions. The base presenter
 * calls onChannelReady, which stores the channel in groupChatChannel and loads mute info and
 * leaderboard ranks. For members who have joined, it also starts status, message, typing and
 * channel-event loading. Network work is built as Rx chains subscribed on the io scheduler,
 * observed on the Android main thread, and held in compositeDisposable. Results reach the screen
 * through observable fields on pageVM and chatWindowVM, and through numbered events posted with
 * postDataViewEvent; navigation uses ChatNavigationEvent carrying a flow state. Most actions read
 * groupChatChannel and do nothing while it is null, so they depend on onChannelReady having run.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupDetailsFlowState
import com.app.dream11.chat.chatflowstates.GroupShareFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.ContestJoinInfo
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupHandler
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.app.dream11Pro.R
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import o.ActionRunner
import io.reactivex.android.schedulers.AndroidSchedulers
import common.AppFeature
import common.DeepLinkingFeature
import common.LeagueListingFeature
import common.LinkPreviewFeature
import o.LinkPreview
import o.MuteDateFormatter
import io.reactivex.Observable
import common.PopupMenuItem
import common.CallbackKey as PromiseKey
import common.CallbackListener as PromiseRegistry
import common.ReactBridgeFeature
import common.ResourceProvider
import io.reactivex.schedulers.Schedulers
import common.SocialFeature
import common.TaggedViewEventHandler
import common.ViewEvent
import common.DataViewEvent as ViewInstrumentationEvent

/**
 * Passes itself as the handler to the view models it builds, so their callbacks land in the
 * overrides below.
 */
class GroupChatWindowPresenter(
  chatFeature: IChatFeature,
  linkPreviewFeature: LinkPreviewFeature,
  deepLinkingFeature: DeepLinkingFeature,
  leagueListingFeature: LeagueListingFeature,
  appFeature: AppFeature,
  socialFeature: SocialFeature,
  resourceProvider: ResourceProvider,
  reactBridgeFeature: ReactBridgeFeature

) : BaseChatWindowPresenter<GroupChatVM>(chatFeature, linkPreviewFeature, deepLinkingFeature, leagueListingFeature, appFeature, socialFeature,
    resourceProvider, reactBridgeFeature), GroupChatVM.Handler,
    ExitOrContinueGroupHandler, GroupLeaderboardVM.GroupLeaderboardInteraction,
    UserGlRankVm.Handler {

  /**
   * Cap passed to each UserGlRankVm built here; a glCount above it adds a view-all row.
   */
  val GL_MAX_ITEMS_GROUP_LEADERBOARD: Int = 3
  /**
   * Lets onBandScrolled report trackScrolledEvent once per presenter instance.
   */
  var glBandScrolled: Boolean = false
  /**
   * The setter copies every assignment into pageVM. This includes null when a cast fails in
   * onChannelEvents.
   */
  var groupChatChannel: IGroupChatChannel? = null
    set(value) {
      field = value
      pageVM.groupChatChannel = value
    }

  /**
   * The input bar's enabled stream uses combineLatest over isChannelReady and
   * isConnectedWithSendbird. It emits only after both have emitted, and it is true only while both
   * latest values are true.
   */
  override fun getVM(): GroupChatVM {
    val chatWindowVM = BaseChatWindowVM(this, this)
    return GroupChatVM(this,
        chatWindowVM,
        chatRetentionIconVisibility(),
        ChatWindowInputBarVM(socialFeature.isChatInputBarEnabled(),
            Observable.combineLatest(chatWindowVM.isChannelReady.asObservable(),
                chatWindowVM.isConnectedWithSendbird.asObservable(),
                { isReady: Boolean, isConnected: Boolean -> isReady && isConnected }),
            this, this),
        GroupLeaderboardVM(resourceProvider, this),
        resourceProvider)
  }

  /**
   * Exposes the row binding owned by groupLeaderboardVM for the view layer.
   */
  fun leaderboardRowItemBinding() = pageVM.groupLeaderboardVM.leaderboardRowItemBinding

  fun getLeaderBoardItems() = pageVM.groupLeaderboardVM.leaderboard

  /**
   * A request is made only when the band is enabled for this member count. Success fills and shows
   * the band; failure hides it. With a hypothetical limit of 50, a 51-member group makes no
   * request at all.
   */
  private fun loadUserGlRank(channelUrl: String, channel: IChatChannel) {
    if (isGroupLeaderBoardBandEnable(channel.participantCount)) {
      compositeDisposable.add(socialFeature.getGlRanks(channelUrl)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ data -> onUserGlRankSuccess(data) }, { onUserGlRankError() }))
    }
  }

  private fun onUserGlRankError() {
    pageVM.groupLeaderboardVM.leaderboardEntryPointBandVisibility.set(false)
  }

  /**
   * Order: maybe mark the info sheet as shown, fill the rows, show the band, then install a
   * handler that forwards band events to trackEvent with the IXTELIN tracker, and finally post
   * event 41.
   */
  fun onUserGlRankSuccess(data: GlRanksQuery.Data) {
    startGroupLeaderboardInfoSheet()
    setGroupLeaderBoardData(data)
    pageVM.groupLeaderboardVM.leaderboardEntryPointBandVisibility.set(true)
    pageVM.groupLeaderboardVM.taggedViewEventHandler.set(TaggedViewEventHandler(
      { event: NewEvents -> socialFeature.trackEvent(event, EventTracker.IXTELIN) }))
    postDataViewEvent(ViewInstrumentationEvent(41, null))
  }

  fun startGroupLeaderboardInfoSheet() {
    // The flag is marked shown before event 43 is posted. An empty URL is sent if the channel is
    // not set yet.
    if (socialFeature.shouldShowGroupLeaderboardInfoSheet()) {
      socialFeature.onGroupLeaderboardInfoSheetShown()
      val channelUrl = groupChatChannel?.channelUrl ?: ""
      postDataViewEvent(ViewInstrumentationEvent(43, channelUrl))
    }
  }

  /**
   * Returns early when glRanks is null. A glCount of 0 adds one empty-state row. A glCount of 1
   * makes every row TYPE_SINGLE_ITEM; any other count makes them TYPE_ITEM. Example: glCount 5
   * with 3 ranks gives three TYPE_ITEM rows plus a view-all row carrying 5, since 5 > 3. A glCount
   * of 3 gives no view-all row.
   */
  private fun setGroupLeaderBoardData(data: GlRanksQuery.Data) {
    if (data.glBand?.glRanks == null) return
    // A null glCount counts as 0, so it falls into the empty state.
    val glCount = data.glBand.glCount?.toInt() ?: 0
    if (glCount == 0) {
      showGroupLeaderBoardEmptyState(data.glBand.glRanks)
    } else {
      data.glBand.glRanks.forEachIndexed { index, rank ->
        val userGlRankVm = when (glCount == 1) {
          true -> {
            UserGlRankVm(this, resourceProvider, UserGlRankVm.TYPE.TYPE_SINGLE_ITEM,
                data.glBand.glRanks.size, GL_MAX_ITEMS_GROUP_LEADERBOARD, index)
          }
          false -> {
            UserGlRankVm(this, resourceProvider, UserGlRankVm.TYPE.TYPE_ITEM, data.glBand.glRanks.size, GL_MAX_ITEMS_GROUP_LEADERBOARD, index)
          }
        }
        // The index is the rank's list position. A rank skipped in addLeaderboardItem still uses
        // up its index.
        addLeaderboardItem(rank, userGlRankVm, index)
      }
      val shouldShowViewAll = glCount > GL_MAX_ITEMS_GROUP_LEADERBOARD
      if (shouldShowViewAll) {
        showViewAll(glCount)
      }
      // Tracking reports the number of rank entries, not glCount, along with the view-all
      // decision.
      ActionRunner.execute {
        chatEventHelper.trackGlBandLoaded(data.glBand.glRanks.size, shouldShowViewAll)
      }
    }
  }


  /**
   * A row is added only when getGameByWlsId returns a game for the wlsId string; otherwise the
   * rank is silently dropped. Each display field comes from the row VM's own helpers, and
   * rankArrowColor is set after the arrow fields.
   */
  private fun addLeaderboardItem(
    glRank: GlRanksQuery.GlRank,
    userGlRankVm: UserGlRankVm,
    index: Int
  ) {
    socialFeature.getGameByWlsId(glRank.wlsId.toString())?.let { gameData ->
      userGlRankVm.data = glRank
      userGlRankVm.backgroundShape = userGlRankVm.getBackgroundResource(index)
      userGlRankVm.tourName = userGlRankVm.getTourName(glRank.rank, glRank.tourName)
      userGlRankVm.rank = userGlRankVm.getRank(glRank.rank)
      userGlRankVm.sportIcon = gameData.iconImage
      userGlRankVm.rankArrowVisibility = userGlRankVm.getRankArrowVisibility(glRank.rankChange)
      userGlRankVm.rankArrow = userGlRankVm.getRankArrow(glRank.rankChange)
      userGlRankVm.rankArrowColor = userGlRankVm.getArrowColor()
      pageVM.groupLeaderboardVM.addLeaderboardItem(userGlRankVm)
    }
  }


  /**
   * The view-all row carries the total glCount and index 0.
   */
  private fun showViewAll(glCount: Int) {
    pageVM.groupLeaderboardVM.addLeaderboardItem(
        UserGlRankVm(this, resourceProvider,
            UserGlRankVm.TYPE.TYPE_VIEW_ALL, glCount, GL_MAX_ITEMS_GROUP_LEADERBOARD, 0)
    )
  }

  /**
   * The empty-state row carries the size of the returned rank list.
   */
  private fun showGroupLeaderBoardEmptyState(glRanks: List<GlRanksQuery.GlRank>) {
    pageVM.groupLeaderboardVM.addLeaderboardItem(
        UserGlRankVm(this, resourceProvider,
            UserGlRankVm.TYPE.TYPE_EMPTY, glRanks.size, GL_MAX_ITEMS_GROUP_LEADERBOARD, 0)
    )
  }

  /**
   * The limit is inclusive: a member count equal to the configured maximum still qualifies, as
   * long as the feature flag is on.
   */
  fun isGroupLeaderBoardBandEnable(memberCount: Int) =
      memberCount <= socialFeature.getGroupLeaderboardMaxMembers() && socialFeature.isGroupLeaderboardEnabled()

  /**
   * Looks up the group by channelUrl and widens the result to IChatChannel for the base presenter.
   */
  override fun getChannelObservable(): Observable<IChatChannel> =
      chatFeature.getGroupChannelById(channelUrl).map<IChatChannel> { it }

  val channelUrl: String
    get() {
      // The plain as cast throws if flowState is not a BaseChatFlowState, null included.
      val state = flowState as BaseChatFlowState
      return state.chatUrl
    }

  fun chatRetentionIconVisibility(): Boolean {
    // getVM calls this, so flowState must already be a GroupChatFlowState when the VM is built.
    val flowState = flowState as GroupChatFlowState
    return flowState.showMinimizeButton()
  }

  override fun onChannelError(throwable: Throwable) {
    val error = linkPreviewFeature.mapError(throwable)
    // A resource-not-found code only posts event 33. Any other error is shown, and the leaderboard
    // deeplink flag is cleared.
    when (error.errorCode) {
      chatFeature.resourceNotFoundErrorCode ->
        postDataViewEvent(ViewInstrumentationEvent(33, null))
      else -> {
        postError(error)
        setGroupLeaderBoardDeeplink(false)
      }
    }
  }

  override fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
    // The cast assumes the base presenter hands back a group channel, and assigning it also
    // updates pageVM.
    groupChatChannel = chatChannel as IGroupChatChannel
    pageVM.isUserMemberOfGroup.set(groupChatChannel?.hasUserJoinedThisGroup() ?: false)
    pageVM.isGroupFrozen.set(chatChannel.isGroupFrozen)
    loadUserMutedInfo()
    // Rank loading runs whether or not the user is still a member.
    loadUserGlRank(channelUrl, chatChannel)
    // Non-members are tracked with the "exited_group" input status and get event 33; no messages
    // or subscriptions are started.
    if (!chatChannel.hasUserJoinedThisGroup()) {
      chatEventHelper.trackChatOpenedEvent(sourceNameFromFlowState, false,
          chatChannel.channelProfileUrl.hasProfilePic(), contestIdFlowState, "exited_group")
      showHideProgressBar(false)
      postDataViewEvent(ViewInstrumentationEvent(33, null))
    } else {
      getUserStatus(chatChannel)
      updateUnreadCount(chatChannel, windowVM)
      subscribeForConnectionEvents(windowVM)
      loadInitialMessages(chatChannel, windowVM)
      observeTypingEvents(chatChannel)
      subscribeForChannelEvent()
      // The tour id comes from the flow state's "tourId", with the default tour id as fallback.
      if (isGroupLeaderBoardDeeplink()) {
        openGroupLeaderboard("system_message", flowState!!.getInt("tourId", socialFeature.getDefaultTourId()),
            selection = "deeplink", eventPosition = 0)
      }
    }
    // Runs for operators whether or not they have joined.
    if (chatChannel.isUserOperator) trackAutomaticContestEvent()
  }

  /**
   * True for any non-null, non-empty profile URL.
   */
  private fun String?.hasProfilePic() = !isNullOrEmpty()

  fun trackAutomaticContestEvent() {
    chatEventHelper.trackAutomaticContestEvent()
  }

  fun onMoreOptionClicked() {
    // The built list is sent as the payload of event 10.
    val menuItems = getMenuItems()
    postDataViewEvent(ViewInstrumentationEvent(10, menuItems))
  }

  private fun getMenuItems(): MutableList<PopupMenuItem> {
    // Trace: the list starts as [13 share, 5 details]. When the channel is known, item 6 is
    // inserted at index 1, labelled mute if push is enabled and unmute otherwise. Item 24 then
    // goes to index 0. Result: [24, 13, 6, 5], or [24, 13, 5] without a channel.
    val menuItems = mutableListOf(
        PopupMenuItem(13,
            resourceProvider.getString(R.string.chat_share_title), R.drawable.ic_link, null, this),
        PopupMenuItem(5,
            resourceProvider.getString(R.string.chat_group_details), R.drawable.ic_account_group, null, this))
    groupChatChannel?.let {
      if (it.isPushEnabled) {
        menuItems.add(1,
            PopupMenuItem(6, resourceProvider.getString(R
                .string.chat_mute_notification),
                R.drawable.ic_vector_alarm_silent, null, this))
      } else {
        menuItems.add(1,
            PopupMenuItem(6, resourceProvider.getString(R
                .string.chat_unmute_notification),
                R.drawable.ic_vector_alarm, null, this))
      }
    }
    menuItems.add(0,
        PopupMenuItem(24, resourceProvider.getString(R.string.chat_add_participant),
            R.drawable.ic_vector_add, null, this))

    return menuItems
  }

  fun openGroupDetails() {
    // Falls back to an empty URL when no channel is loaded yet.
    val channelUrl = groupChatChannel?.channelUrl ?: ""
    val state = GroupDetailsFlowState(channelUrl)
    postDataViewEvent(ChatNavigationEvent(1, state))
  }

  override fun onGroupDetailsRequested() {
    // Posts event 31 before navigating to details.
    postDataViewEvent(ViewInstrumentationEvent(31, null))
    openGroupDetails()
  }

  override fun onPopupItemClick(popupMenu: PopupMenuItem) {
    // The base handler sees every click first; the ids below are then handled here.
    super.onPopupItemClick(popupMenu)
    when (popupMenu.id) {
      5 -> openGroupDetails()
      6 -> {
        // The new push value is the inverse of the current one, and a missing channel counts as
        // enabled. For example, isPushEnabled true sends false, which mutes.
        chatEventHelper.sendMuteEvent(!(groupChatChannel?.isPushEnabled ?: true))
        onPushSettingChanged(!(groupChatChannel?.isPushEnabled ?: true))
      }
      13 -> {
        chatEventHelper.sendGroupShareEvent("chat_window")
        // View event 11 is posted before the share flow opens.
        postViewEvent(ViewEvent(11, null))
        openShare()
      }
      24 -> {
        val channelUrl = groupChatChannel?.channelUrl
        // Add participants needs a loaded channel; otherwise the click does nothing.
        if (channelUrl != null) {
          val state = AddParticipantsFlowState(channelUrl, "chat_window", true)
          postDataViewEvent(ChatNavigationEvent(3, state))
        }
      }
    }
  }

  fun trackProfilePictureClickedEvent(source: String, userId: Int) {
    chatEventHelper.trackProfilePictureClickedEvent(source, userId)
  }

  private fun openShare() {
    // Uses the flowState-derived URL, not groupChatChannel, and skips empty URLs.
    if (channelUrl.isNotEmpty()) {
      val state = GroupShareFlowState(channelUrl, "chat_window")
      postDataViewEvent(ChatNavigationEvent(2, state))
    }
  }

  fun onPushSettingChanged(isPushEnabled: Boolean) {
    // Fetches the group, then sets the preference. Only ErrorModel failures are reported, and
    // errors end in an empty consumer. Nothing here refreshes the menu or the UI.
    compositeDisposable.add(chatFeature.getGroupById(channelUrl)
        .flatMap { it.setPushPreference(isPushEnabled) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable ->
          if (throwable is ErrorModel) {
            chatEventHelper.sendGroupMuteFailed(throwable, (flowState as? BaseChatFlowState)?.chatUrl)
          }
        }
        .subscribe({}, {}))
  }

  fun removeUser(userId: String) {
    // Needs a loaded channel. The ban time is converted to Int. The progress bar shows on
    // subscribe and hides on the first emission or on error. The removal event is tracked per
    // emission.
    groupChatChannel?.let { channel ->
      compositeDisposable.add(channel.removeUser(userId, "Removed by group admin",
          chatFeature.userBanTime.toInt())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe { showHideProgressBar(true) }
          .doOnNext { showHideProgressBar(false) }
          .doOnError {
            postError(linkPreviewFeature.mapError(it))
            showHideProgressBar(false)
          }
          .subscribe({ chatEventHelper.sendUserRemovedEvent(userId) }, {}))
    }
  }

  override fun onGroupLeaderboardRequested(source: String, groupId: Int?, tourName: String, tourId: Int?,
      leaderboardRankChange: RankChange?, eventPosition: Int) {
    // A missing tour id uses the default, and the selection is always "gl_band".
    openGroupLeaderboard(source, tourId
        ?: socialFeature.getDefaultTourId(), groupId, tourName, leaderboardRankChange, "gl_band", eventPosition)
  }

  override fun openGroupLeaderboard(source: String, tourId: Int, groupId: Int?, tourName: String?, leaderboardRankChange: RankChange?, selection:
      String, eventPosition: Int): Boolean {
    // With a channel, posts event 301 carrying groupId (the channel URL), tourId and bannerUrl,
    // then tracks the click. Without one, it only clears the deeplink flag. Both paths return
    // true.
    groupChatChannel?.let {
      val bannerUrl = socialFeature.getGroupLeaderboardBannerUrl()
      val args = mapOf(
          "groupId" to it.channelUrl,
          "tourId" to tourId,
          "bannerUrl" to bannerUrl)
      postDataViewEvent(ViewInstrumentationEvent(301, args))
      chatEventHelper.trackGroupLeaderboardButtonClicked(source, groupId,
          tourName, tourId, leaderboardRankChange, eventPosition, selection)
    } ?: setGroupLeaderBoardDeeplink(false)
    return true
  }


  fun getUserStatus(chatChannel: IChatChannel) {
    // The status is requested for the current app user in this channel. Both outcomes pass whether
    // the channel has a profile picture.
    compositeDisposable.add(socialFeature.getUserStatus(chatChannel.channelUrl, appFeature.getUserId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ data -> onUserStatusSuccess(data, chatChannel.channelProfileUrl.hasProfilePic()) },
            { error -> onUserStatusFailure(chatChannel.channelProfileUrl.hasProfilePic()) }))
  }

  fun onUserStatusSuccess(data: GetUserStatusQuery.Data?, hasProfilePic: Boolean) {
    data?.getUserStatus?.let { getUserStatus ->
      val inviterId = getUserStatus.inviterId
      val inviterTeamName = getUserStatus.teamName
      val status = getUserStatus.status
      // The exit/continue prompt appears only when inviterId and teamName are both present and
      // status is true. Any other case, a null payload included, goes through onUserStatusFailure.
      if (inviterId != null && inviterTeamName != null && status) {
        chatEventHelper.trackChatOpenedEvent(sourceNameFromFlowState, status, hasProfilePic, contestIdFlowState, getUserInputBarStatus())
        chatWindowVM.exitOrContinueGroupVM.set(ExitOrContinueGroupVM(this, resourceProvider, inviterId.toInt(), inviterTeamName, status))
        chatWindowVM.shouldShowExitAndContinueBtn.set(true)
      } else onUserStatusFailure(hasProfilePic)
    } ?: onUserStatusFailure(hasProfilePic)
  }

  private fun onUserStatusFailure(hasProfilePic: Boolean) {
    // Tracks the open with status false and hides the prompt.
    chatEventHelper.trackChatOpenedEvent(sourceNameFromFlowState, false, hasProfilePic, contestIdFlowState, getUserInputBarStatus())
    chatWindowVM.exitOrContinueGroupVM.set(null)
    chatWindowVM.shouldShowExitAndContinueBtn.set(false)
  }

  override fun onGroupExitClicked() {
    chatEventHelper.sendExitGroupPopUpClickedEvent("exit")
    // Sends the current prompt VM, which may be null, with event 28.
    postDataViewEvent(ViewInstrumentationEvent(28, chatWindowVM.exitOrContinueGroupVM.get()))
  }

  override fun onContinueClicked() {
    // updateUserStatus sends CONTINUE and hides the prompt before the choice is tracked.
    updateUserStatus()
    chatEventHelper.sendExitGroupPopUpClickedEvent("continue")

  }

  override fun onUserProfileRequested(userId: String, userTeamName: String) {
    // Event 31 is posted even when userId is not numeric. In that case nothing else happens.
    postDataViewEvent(ViewInstrumentationEvent(31, null))
    val intUserId = userId.toIntOrNull()
    if (intUserId != null) isCurrentUserAdmin().let {
      // Non-admins open the profile directly. Admins first fetch member info and fall back to
      // opening without it on error.
      if (!it) openMiniProfile(intUserId) else groupChatChannel?.getGroupMemberInfo(userId, userTeamName)?.subscribe(
          { user -> openMiniProfile(intUserId, user) }, { openMiniProfile(intUserId) })
          ?.let { disposable -> compositeDisposable.add(disposable) }
    }
  }

  private fun openMiniProfile(userId: Int, user: IGroupUser? = null) {
    trackProfilePictureClickedEvent("chat_window", userId)
    // Both callbacks are registered before navigating; the removal key is also passed in the flow
    // state. Rejections are ignored.
    PromiseRegistry.register(PromiseKey("addOrRemoveGroupAdmin"), PromiseImpl({ response ->
      openMiniProfileSuccess(response)
    }, { }) as Promise)
    PromiseRegistry.register(PromiseKey("removeUserCallbackKey"), PromiseImpl({ response ->
      removeUserFromMiniProfile(response)
    }, { }) as Promise)
    // Management is allowed only if the current user is an admin and the member has joined. An
    // unknown user yields false.
    val args = MiniProfileBottomSheetFlowState(userId,
        "chat_window",
        isCurrentUserAdmin() && (user?.hasMemberJoined == true),
        groupChatChannel?.channelUrl ?: "",
        user?.isAdmin,
        null,
        "removeUserCallbackKey")
    postDataViewEvent(ChatNavigationEvent(4, args))
  }


  private fun openMiniProfileSuccess(response: Array<out Any?>) {
    // Only the first element is read, and only when it is a WritableNativeMap. A null userName
    // becomes an empty string before event 44.
    if (response.isNotEmpty()) {
      val data = response.first()
      (data as? WritableNativeMap)?.let {
        val userId = it.getInt("userId")
        val userName = it.getString("userName")
        val isGroupAdmin = it.getBoolean("isGroupAdmin")
        val args = mapOf("userId" to userId, "userName" to (userName
            ?: ""), "isGroupAdmin" to isGroupAdmin)
        postDataViewEvent(ViewInstrumentationEvent(44, args))
      }
    }
  }


  private fun removeUserFromMiniProfile(response: Array<out Any?>) {
    if (response.isNotEmpty()) {
      val data = response.first()
      (data as? WritableNativeMap)?.let {
        // A null userId skips removal; otherwise it goes to removeUser as a string.
        val args = mapOf("userId" to it.getString("userId"))
        val userId = args["userId"]
        if (userId != null) removeUser(userId.toString())
      }
    }
  }

  override fun onSendTextMessageRequested(message: String, linkPreview: LinkPreview?) {
    super.onSendTextMessageRequested(message, linkPreview)
    // Sending any message counts as continuing: updateUserStatus sends CONTINUE if the prompt is
    // shown.
    updateUserStatus()
  }

  override fun sendImageMessageToGroup(filePath: String, extension: String?) {
    super.sendImageMessageToGroup(filePath, extension)
    // Same effect as for text: an image send dismisses a pending prompt.
    updateUserStatus()
  }

  override fun sendCreatedContestInGroup(contestInfo: ContestJoinInfo, channel: IChatChannel, contestCreationSource: String) {
    super.sendCreatedContestInGroup(contestInfo, channel, contestCreationSource)
    // Same effect for a created contest.
    updateUserStatus()
  }

  val contestIdFlowState: String?
    get() = (flowState as? GroupChatFlowState)?.contestId

  fun updateUserStatus() {
    // Acts only while the prompt is shown. CONTINUE is sent only if both the prompt VM and the
    // channel exist, and its errors are ignored. The prompt is cleared in either case.
    if (chatWindowVM.shouldShowExitAndContinueBtn.get() == true) {
      val exitOrContinueGroupVM = chatWindowVM.exitOrContinueGroupVM.get()
      exitOrContinueGroupVM?.let {
        groupChatChannel?.let {
          val updateUserStatusObservable = getUpdateUserStatusObservable(it.channelUrl,
              StatusType.CONTINUE, exitOrContinueGroupVM.invitorId)
          compositeDisposable.add(updateUserStatusObservable.subscribe({}, { error -> }))
        }
      }
      chatWindowVM.shouldShowExitAndContinueBtn.set(false)
      chatWindowVM.exitOrContinueGroupVM.set(null)
    }
  }

  /**
   * Applies io/main threading once, so callers subscribe directly.
   */
  private fun getUpdateUserStatusObservable(groupId: String, statusType: StatusType, invitorId: Int):
      Observable<UpdateUserStatusMutation.Data> =
      socialFeature.updateUserStatus(groupId, statusType, invitorId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

  fun onExitGroupClicked() {
    chatEventHelper.sendGroupParticipantLeftEvent()
    // Exits with the plain EXIT status.
    exitGroup(StatusType.EXIT)
  }

  fun onExitAndBlockClicked(invitorId: Int) {
    chatEventHelper.sendGroupExitBlockConfirmedEvent(invitorId.toString())
    // Exits with BLOCKANDEXIT after tracking the invitor id.
    exitGroup(StatusType.BLOCKANDEXIT)
  }

  fun onPopUpCancelClicked() {
    chatEventHelper.sendExitGroupPopupCanceledEvent()
    // Cancelling the popup counts as continuing.
    updateUserStatus()
  }

  fun exitGroup(statusType: StatusType) {
    // Needs both the prompt VM and a channel. It leaves the group, then sends the status with the
    // invitor id. The screen closes whether the chain succeeds or fails.
    val exitOrContinueGroupVM = chatWindowVM.exitOrContinueGroupVM.get()
    exitOrContinueGroupVM?.let {
      groupChatChannel?.let { channel ->
        compositeDisposable.add(channel.leaveGroup().doOnSubscribe { showHideProgressBar(true) }
            .flatMap { getUpdateUserStatusObservable(channel.channelUrl, statusType, exitOrContinueGroupVM.invitorId) }
            .doOnNext { showHideProgressBar(false) }
            .doOnError { showHideProgressBar(false) }
            .subscribe({ closeScreenOnGroupExit() }, { closeScreenOnGroupExit() }))
      }
    }
  }

  fun closeScreenOnGroupExit() {
    postDataViewEvent(ViewInstrumentationEvent(8, null))
  }

  fun loadUserMutedInfo() {
    groupChatChannel?.let {
      // Fetches only when the channel reports the user muted; otherwise the mute fields keep their
      // values.
      if (it.isUserMuted) {
        compositeDisposable.add(it.currentUserMuteInfo.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info -> onUserMuteInfoSuccess(info) }, { throwable -> onUserMuteInfoFailure(throwable) }))
      }
    }
  }

  fun onUserMuteInfoSuccess(muteInfo: MuteInfo) {
    // A missing or zero endTime shows as not muted. Example: endTime null becomes 0, which is not
    // > 0, so isUserMuted is set false and the date is cleared.
    if (muteInfo.isUserMuted && (muteInfo.endTime?.toLong() ?: 0L) > 0L) {
      pageVM.userMuteEndDate.set(MuteDateFormatter.format(muteInfo.endTime?.toLong() ?: 0L))
      pageVM.isUserMuted.set(true)
    } else {
      pageVM.isUserMuted.set(false)
      pageVM.userMuteEndDate.set("")
    }
  }

  fun onUserMuteInfoFailure(t: Throwable) {
    pageVM.isUserMuted.set(false)
    pageVM.userMuteEndDate.set("")
    // Mute state is always cleared, but only an ErrorModel surfaces its message.
    if (t is ErrorModel) {
      postError(t.error.message)
    }
  }

  override fun onKnowMoreClick() {
    val communityGuidelinesUrl = chatFeature.communityGuidelinesUrl
    // Event 20 carries the guidelines URL.
    postDataViewEvent(ViewInstrumentationEvent(20, communityGuidelinesUrl))
    chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
  }

  override fun onMinimizeClick() {
    // The flag is set before event 204. onBackPressed reads it and then resets it.
    setChatMinimiseClicked(true)
    postDataViewEvent(ViewInstrumentationEvent(204, null))
  }

  override fun onBackClicked() {
    postDataViewEvent(ViewInstrumentationEvent(33, null))
  }


  private fun publishFeatureUpdateForThumbnailRetention(retentionType: Int) {
    // Publishes only when the minimize button is shown and a channel is loaded, sending its URL,
    // profile URL, GROUP_CHAT name and retention type.
    if (chatRetentionIconVisibility()) {
      groupChatChannel?.let {
        socialFeature.postFeatureUpdate(
            ChatSelectedFeatureUpdate(it.channelUrl, it.channelProfileUrl,
                ChatType.GROUP_CHAT.name, retentionType))
      }
    }
  }

  /**
   * A null field is treated as allowed.
   */
  override fun canUserSendMessage() = pageVM.canUserSendMessage.get() ?: true

  override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {
    // FREEZE is applied only when the loaded channel's user is not an operator. A null channel
    // compares as not false, so it is skipped. UNFREEZE applies to everyone. Each handled event
    // replaces the stored channel, and a failed cast stores null.
    if (event === ChannelEvent.FREEZE && groupChatChannel?.isUserOperator == false) {
      groupChatChannel = channel as? IGroupChatChannel
      pageVM.isGroupFrozen.set(true)
    } else if (event === ChannelEvent.UNFREEZE) {
      groupChatChannel = channel as? IGroupChatChannel
      pageVM.isGroupFrozen.set(false)
    } else if (event === ChannelEvent.MUTE) {
      groupChatChannel = channel as? IGroupChatChannel
      loadUserMutedInfo()
    }
  }

  private fun getUserInputBarStatus(): String {
    // "normal" when sending is allowed, "admin_disabled" when it is not and the group is frozen,
    // and an empty string otherwise.
    return when {
      canUserSendMessage() -> "normal"
      pageVM.isGroupFrozen.get() == true -> "admin_disabled"
      else -> ""
    }
  }

  fun onBackPressed() {
    // Order matters: the retention update and close tracking come first, then the minimize promise
    // is resolved if requested, then the flag is reset.
    publishFeatureUpdateForThumbnailRetention(chatRetentionType)
    chatEventHelper.trackChatClosedEvent(chatCloseSelection, numberOfMessagesSent, chatOpenedTimestamp, sourceNameFromFlowState, getUserInputBarStatus())
    (flowState as? GroupChatFlowState)?.let {
      if (it.shouldResolveMinimizePromise) resolveMinimizePromise(isChatMinimiseClicked)
    }
    setChatMinimiseClicked(false)
  }

  /**
   * The menu defaults to visible when flowState is not a GroupChatFlowState.
   */
  fun isMenuVisible() = (flowState as? GroupChatFlowState)?.shouldShowMenubar ?: true

  fun sendGroupParticipantRemoveInitiatedEvent(userId: String) {
    chatEventHelper.sendUserRemoveInitiatedEvent(userId)
  }

  fun sendGroupAdminConfirmationPopupEvent(selection: String, confirmationType: String) {
    chatEventHelper.sendGroupAdminConfirmationPopupEvent(selection, confirmationType)
  }

  fun makeUserAdmin(userId: String, teamName: String) {
    // The confirmation is tracked even if no channel is loaded.
    sendGroupAdminConfirmationPopupEvent("yes", "GroupAdminAdditionFlow")
    groupChatChannel?.let {
      compositeDisposable.add(socialFeature.makeGroupAdmin(userId, it.channelUrl)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ data ->
            data.addAdminInGroup?.let {
              // A success message appears only when the payload reports success.
              if (it.success) {
                chatEventHelper.sendGroupAdminChangedEvent("added", userId)
                postSuccessMessage(resourceProvider.getString(R.string.group_admin_added_message, teamName))
              }
            }
          }, { error ->
            val errorModel = socialFeature.getErrorModel(error)
            val errorCode = errorModel.error.msgCode
            chatEventHelper.sendGroupAdminFlowErrorEvent("added", userId, errorCode, errorModel.error.msgText)
            // Code MG1066 shows the make_group_admin_max_limited_reached warning; any other code
            // shows the server text.
            when (errorCode) {
              "MG1066" -> postWarningMessage(resourceProvider.getString(R.string.make_group_admin_max_limited_reached))
              else -> postError(errorModel.error.msgText)
            }
          }))
    }
  }

  fun removeGroupAdmin(userId: String, teamName: String) {
    // Mirrors makeUserAdmin, with no special error code.
    sendGroupAdminConfirmationPopupEvent("yes", "GroupAdminRemovalFlow")
    groupChatChannel?.let {
      compositeDisposable.add(socialFeature.removeAdminFromGroup(userId, it.channelUrl)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ data ->
            data.removeAdminFromGroup?.let {
              if (it.success) {
                chatEventHelper.sendGroupAdminChangedEvent("removed", userId)
                postSuccessMessage(resourceProvider.getString(R.string.group_admin_removed_message, teamName))
              }
            }
          }, { error ->
            val errorModel = socialFeature.getErrorModel(error)
            chatEventHelper.sendGroupAdminFlowErrorEvent("removed", userId, errorModel.error.msgCode, errorModel.error.msgText)
            postError(errorModel.error.msgText)
          }))
    }
  }

  override fun startMultiTour(source: UserGlRankVm.Handler.ViewALLSource) {
    // Only PODIUM and VIEW_ALL are tracked, but every source posts event 42 with the channel URL,
    // or an empty string.
    when (source) {
      UserGlRankVm.Handler.ViewALLSource.PODIUM -> chatEventHelper.trackGlPodiumClicked()
      UserGlRankVm.Handler.ViewALLSource.VIEW_ALL -> chatEventHelper.trackViewAllClicked()
      else -> {}
    }
    val channelUrl = groupChatChannel?.channelUrl ?: ""
    postDataViewEvent(ViewInstrumentationEvent(42, channelUrl))
  }


  fun onBandScrolled() {
    // After the first call, later scrolls are ignored.
    if (!glBandScrolled) {
      glBandScrolled = true
      chatEventHelper.trackScrolledEvent()
    }
  }
}
