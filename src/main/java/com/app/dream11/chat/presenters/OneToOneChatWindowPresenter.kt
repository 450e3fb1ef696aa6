/*
 * Runs a one-to-one chat window: it builds the page view model, loads the channel, then asks for
 * the user's relationship with the opponent and picks the bottom area from the answer. Channel
 * data flows from getChannelObservable into oneToOneChatChannel, whose setter mirrors it into the
 * page view model. onChannelReady then calls fetchRelationShipStatus, which refreshes the channel,
 * queries the status and hands it to handleUI. handleUI shows at most one of: input bar, info bar,
 * acceptance panel or loader. connectionStatus, userGuid, userMuteInfo and the isDataRefreshing
 * guard are shared by these steps. Feature updates, channel events and user actions (accept,
 * reject, block, unblock, exit, mute) either re-run that fetch or post navigation events to the
 * view.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatToolbarVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.H2hBannerVm
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11Pro.R
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import common.AppFeature
import o.ChannelInfo
import common.DataViewEvent
import common.DeepLinkingFeature
import common.ErrorResult as ErrorInfo
import o.H2HBandClickedEvent as H2HChatWindowBtnClickedEvent
import o.UserId as H2HOpponentId
import o.OtherUserScore as H2HOpponentScore
import o.UserScore as H2HSelfScore
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.PopupMenuItem
import common.ProfileFeature
import common.ReactBridgeFeature
import common.ReactEventEmitter
import common.CallbackKey as ReactEventName
import common.ResourceProvider
import common.ResourceUtils
import common.SocialFeature
import common.UserActionResultCallback
import common.ViewEvent
import common.disposeSafely
import common.getChatMuteEndTimeString
import common.runAsync
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable

/**
 * Extends the shared chat window presenter for direct chats and also receives toolbar clicks
 * (ChatToolbarVM.Handler) and head-to-head banner clicks (H2hBannerVm.H2HInteraction), so getVM
 * can pass `this` as the handler to both view models.
 */
class OneToOneChatWindowPresenter(
    chatFeature: IChatFeature,
    linkPreviewFeature: LinkPreviewFeature,
    deepLinkingFeature: DeepLinkingFeature,
    leagueListingFeature: LeagueListingFeature,
    appFeature: AppFeature,
    socialFeature: SocialFeature,
    private val profileFeature: ProfileFeature,
    resourceProvider: ResourceProvider,
    reactBridgeFeature: ReactBridgeFeature
) : BaseChatWindowPresenter<OneToOneChatVM>(
    chatFeature,
    linkPreviewFeature,
    deepLinkingFeature,
    leagueListingFeature,
    appFeature,
    socialFeature,
    resourceProvider, reactBridgeFeature
),
    ChatToolbarVM.Handler, H2hBannerVm.H2HInteraction {
    /**
     * Handles for the two feature-update subscriptions made in getVM; they are kept outside
     * compositeDisposable and released one by one when the presenter is destroyed.
     */
    private var socialFeatureUpdate: Disposable? = null
    private var profileFeatureUpdate: Disposable? = null

    /**
     * Builds the view model tree, with the window handler, input bar, head-to-head banner and
     * toolbar, and starts listening for feature updates that should re-run the relationship fetch.
     */
    override fun getVM(): OneToOneChatVM {
        val chatWindowHandler = BaseChatWindowVM(this, this)
        // The input bar's ready flag is the AND of channel readiness and the connection flag;
        // combineLatest emits nothing until both sources have emitted once, then re-emits on every
        // change of either.
        val inputBarVM = ChatWindowInputBarVM(
            socialFeature.isChatInputEnabled(),
            Observable.combineLatest(
                chatWindowHandler.isChannelReady.asObservable(),
                chatWindowHandler.isConnectedWithSendbird.asObservable()
            ) { isReady, isConnected -> isReady && isConnected },
            this, this
        )

        val h2hBannerVM = H2hBannerVm(
            resourceProvider,
            this,
            socialFeature.isH2hBannerEnabled()
        )

        // The toolbar starts with three empty strings; fetchRelationShipStatus later sets its
        // subtitle, and the minimise icon shows only when the flow state allows it.
        val minimisedModeVM = ChatToolbarVM(
            "",
            "",
            "",
            chatRetentionIconVisibility(),
            this
        )

        // A message request sent from elsewhere changes the relationship, so the bottom area is
        // fetched again.
        profileFeatureUpdate = profileFeature.subscribeFeatureUpdate()
            .subscribe { t ->
                if (t.eventType == EventType.ONE_ON_ONE_REQUEST_MESSAGE_SENT) {
                    refreshUi()
                }
            }
        // Only RELATIONSHIP_STATUS_CHANGED triggers a refresh. The request-accepted, rejected and
        // blocked updates this presenter posts itself fall into the empty else branch, so they do
        // not loop back here.
        socialFeatureUpdate = socialFeature.subscribeFeatureUpdate().subscribe { event ->
            when (event.eventType) {
                EventType.RELATIONSHIP_STATUS_CHANGED -> {
                    refreshUi()
                }
                else -> {}
            }
        }

        return OneToOneChatVM(
            chatWindowHandler, minimisedModeVM, inputBarVM,
            h2hBannerVM, socialFeature.getChatWindowConfig()
        )
    }

    /**
     * Handed out through getBlockUserResultCallback to the code that performs a block; connection
     * status updates passed to it are ignored.
     */
    private val blockUserResultCallback: UserActionResultCallback = object : UserActionResultCallback {
        override fun onSuccess(message: String) {
            // the server's word on the block ("... is blocked") shows as the window closes
            postSuccessMessage(message)
            finishPage()
        }

        // On failure the error is shown and the window stays open, unlike success, which closes
        // it.
        override fun onError(error: ErrorInfo) {
            postError(error)
        }

        override fun onConnectionStatusUpdate(status: MyConnectionStatus) {
        }
    }

    /**
     * Click handler for the info bar in the ghost-channel states. It maps the flow's screen name
     * to a bottom-bar source, "profile" to "profile_chat_bottom_bar", "startdm" to
     * "startdm_chat_bottom_bar", anything else to "chat_bottom_bar". It registers a React callback
     * under "MessageSentSuccessfully" and then posts navigation code 7 with a message-request flow
     * state. That state carries the channel URL, member count, operator flag and channel type as
     * extras; the opponent id is -1 when no channel is loaded.
     */
    private val openBottomRequestForm = {
        val screenName = when (this@OneToOneChatWindowPresenter.getScreenNameFromFlowState()) {
            "profile" -> "profile_chat_bottom_bar"
            "startdm" -> "startdm_chat_bottom_bar"
            else -> "chat_bottom_bar"
        }
        chatEventHelper.sendMessageCTAClickedEvent(connectionStatus, getScreenNameFromFlowState())
        val callback = Callback {
            // When the request form reports success, the relationship is fetched again so the bar
            // moves on to the pending-request state.
            refreshUi()
        }
        val errorCallBack = Callback {
            //no op
        }
        val eventName = "MessageSentSuccessfully"
        common.CallbackListener.register(
            ReactEventName(eventName),
            PromiseImpl(callback, errorCallBack)
        )

        val opponentUserId = oneToOneChatChannel?.opponent?.dream11UserId ?: -1
        val flowState = MessageRequestFormFlowstate(
            opponentUserId,
            getScreenNameFromFlowState(), screenName
        )
        flowState.putExtra(
            "extra_channel_url", oneToOneChatChannel?.channelUrl as Serializable?
        )
        flowState.putExtra(
            "extra_channel_member_count",
            oneToOneChatChannel?.memberCount as Serializable?
        )
        flowState.putExtra(
            "extra_is_admin", oneToOneChatChannel?.isUserOperator as Serializable?
        )
        flowState.putExtra(
            "extra_channel_type",
            oneToOneChatChannel?.channelType as Serializable?
        )

        postDataViewEvent(ChatNavigationEvent(7, flowState))
    }

    /**
     * Every assignment, from getChannelObservable or from onChannelEvents, is also pushed into the
     * page view model, so the view and this presenter always hold the same channel object.
     */
    private var oneToOneChatChannel: IOneToOneChatChannel? = null
        set(oneToOneChatChannel) {
            field = oneToOneChatChannel
            (pageVM as OneToOneChatVM).setOneToOneChatChannel(field)
        }

    fun getProfileFeature(): ProfileFeature = profileFeature

    /**
     * Exposes the block callback so a block started by the view closes this window on success.
     */
    fun getBlockUserResultCallback(): UserActionResultCallback = blockUserResultCallback

    fun getOneToOneChatChannel(): IOneToOneChatChannel? {
        return oneToOneChatChannel
    }

    /**
     * Last relationship status from a successful fetch. It stays null until then and stays
     * unchanged after a failed fetch; getMenuItems, getUserStatus and onBackPressed read it.
     */
    private var connectionStatus: MyConnectionStatus? = null

    /**
     * Set when the fetch subscribes and cleared on its result or error. While true,
     * fetchRelationShipStatus returns at once, so overlapping refresh requests collapse into the
     * one in flight.
     */
    private var isDataRefreshing = false

    /**
     * Falls back to an empty string before a channel is loaded, so the resource strings that embed
     * it still format.
     */
    fun getOpponentName(): String {
        return oneToOneChatChannel?.channelName ?: ""
    }
    fun getConnectionStatus(): MyConnectionStatus? {
        return connectionStatus
    }

    fun getUserGuid(): String? {
        return userGuid
    }

    /**
     * Filled from the relationship response. Accept, reject, block and unblock send it (empty
     * string if still null), while exitChat does nothing until it is known.
     */
    private var userGuid: String? = null

    /**
     * Cached by showUserMuteInfoUI only when the mute is active and has a positive end time;
     * handleUI reuses it to keep showing the mute bar after later refreshes.
     */
    var userMuteInfo: MuteInfo? = null

    /**
     * Posts data view event code 8 with no payload; it is called after a block succeeds and after
     * an invitation is rejected.
     */
    private fun finishPage() {
        postDataViewEvent(DataViewEvent(8, null))
    }

    /**
     * Each channel the feature emits is stored first, which also updates the page view model, and
     * is then passed on unchanged to the base presenter.
     */
    override fun getChannelObservable(): Observable<IChatChannel> {
        return chatFeature.getOneOnChannelById(channelUrl)
            .map { channel: IOneToOneChatChannel ->
                this@OneToOneChatWindowPresenter.oneToOneChatChannel = channel
                return@map channel
            }
    }

    /**
     * Reads the URL from the flow state; the cast throws if the flow state is not a
     * BaseChatFlowState.
     */
    private val channelUrl: String
        get() = (flowState as BaseChatFlowState).chatUrl


    override fun onChannelError(error: Throwable) {
        postError(linkPreviewFeature.mapError(error))
    }

    /**
     * Runs once the channel is usable. Message loading and listeners come first, then mute info.
     * The relationship fetch passes refreshChannel = false, which makes this the only fetch that
     * records the chat-opened analytics event. That fetch is async, so the ellipsis update at the
     * end uses the status known so far; handleUI posts it again once the status arrives.
     */
    override fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        updateUnreadCount(chatChannel, windowVM)
        subscribeForConnectionEvents(windowVM)
        loadInitialMessages(chatChannel, windowVM)
        observeTypingEvents(chatChannel)
        subscribeForChannelEvent()
        loadUserMutedInfo()
        val channel = oneToOneChatChannel
        if (channel != null) {
            // A missing opponent gives -1, and fetchRelationShipStatus ignores ids that are not
            // positive, so no loader appears in that case.
            fetchRelationShipStatus(channel.opponent?.dream11UserId ?: -1, channel, false)

        }
        updateEllipseVisiblity()

    }

    /**
     * Fetches mute details only for a loaded channel where the user is both muted and joined. The
     * work runs on the io scheduler and the result is delivered on the main thread; the
     * subscription joins compositeDisposable, so it ends with the presenter.
     */
    fun loadUserMutedInfo() {
        val channel = oneToOneChatChannel
        if (channel != null
            && channel.isUserMuted && channel.amInJoinedState()
        ) {
            compositeDisposable.add(
                channel.currentUserMuteInfo.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { muteInfo: MuteInfo? ->
                            showUserMuteInfoUI(
                                muteInfo
                            )
                        }
                    ) { error: Throwable ->
                        onUserMuteInfoFailure(
                            error
                        )
                    }
            )
        }
    }

    /**
     * Needs an active mute with an end time above zero; a null end time counts as 0, so such info
     * is neither cached nor shown. The bar's text embeds the formatted end time, and tapping it
     * opens the community guidelines.
     */
    fun showUserMuteInfoUI(userMuteInfo: MuteInfo?) {
        if (userMuteInfo != null && userMuteInfo.isUserMuted &&
            (userMuteInfo.endTime?.toLong() ?: 0L) > 0
        ) {
            this.userMuteInfo = userMuteInfo
            if (oneToOneChatChannel != null) {
                val helpfilledcontesttext = resourceProvider.getString(
                    2131887534,
                    getChatMuteEndTimeString(userMuteInfo.endTime?.toLong() ?: 0L)
                )
                val helpfilledcontestcolor = resourceProvider.getColor(2131099898)
                val fullhelptext = resourceProvider.getString(2131886830)
                val fullhelptextColor = resourceProvider.getColor(2131099898)
                val onclickListener = communityGuidineListener
                val backgroundColor = resourceProvider.getColor(2131099822)
                showBottomInfoBar(
                    OneToOneChatBottomInfo(
                        helpFilledContestText = helpfilledcontesttext,
                        helpFilledContestColor = helpfilledcontestcolor,
                        dm_help_text = fullhelptext,
                        dm_help_text_color = fullhelptextColor,
                        communityGuidelines = onclickListener,
                        backgroundColor = backgroundColor
                    )
                )
            }
        }
    }

    /**
     * Posts data view event code 20 with the guidelines URL from the chat feature, then records
     * the open with the flow's source.
     */
    private val communityGuidineListener = {
        postDataViewEvent(DataViewEvent(20, chatFeature.communityGuidelinesUrl))
        chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
    }

    /**
     * Only ErrorModel failures reach the user; any other throwable is dropped without a message.
     */
    fun onUserMuteInfoFailure(t: Throwable) {
        if (t is ErrorModel) {
            postError(socialFeature.mapError(t))
        }
    }

    /**
     * Nothing is posted before a channel is loaded; afterwards the payload is the result of
     * isMenuVisible.
     */
    private fun updateEllipseVisiblity() {
        oneToOneChatChannel?.let {
            postDataViewEvent(
                DataViewEvent(UPDATE_ELLIPSES_VISIBILITY, isMenuVisible())
            )
        }
    }

    /**
     * Identity comparison is enough here because enum constants are singletons.
     */
    private fun hasUserBlockedOpponent(connectionStatus: MyConnectionStatus?): Boolean {
        return connectionStatus === MyConnectionStatus.BLOCK
    }

    /**
     * Chooses the bottom area by a priority chain where the first match wins. The order is: cached
     * mute, user blocked opponent, blocked by opponent, user invited, opponent invited, ghost
     * channel with opponent rejected or both unfollowed, ghost channel with user rejected, open
     * chat, else nothing. For example, a DM where both sides are joined and the status is neither
     * block value ends at the input bar. Each branch calls one show helper that sets all four
     * visibility flags.
     */
    fun handleUI(chatChannel: IOneToOneChatChannel, relationshipStatus: MyConnectionStatus) {
        updateEllipseVisiblity()
        // The mute branch needs cached info; a muted user whose mute details have not loaded yet
        // falls through to the relationship-based branches.
        if (chatChannel.isUserMuted && userMuteInfo != null) {
            showUserMuteInfoUI(userMuteInfo)
        } else if (hasUserBlockedOpponent(relationshipStatus)) {
            val helpfilledcontesttext = resourceProvider.getString(2131886241, getOpponentName())
            val helpfilledcontestcolor = resourceProvider.getColor(2131099908)

            val fullhelptext = resourceProvider.getString(2131887521)
            val fullhelptextColor = resourceProvider.getColor(2131099908)

            // Tapping this bar unblocks and follows the opponent, which refreshes the relationship
            // on success.
            val onclickListener = { unblockAndFollow() }
            val backgroundColor = resourceProvider.getColor(2131099834)

            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    helpFilledContestText = helpfilledcontesttext,
                    helpFilledContestColor = helpfilledcontestcolor,
                    dm_help_text = fullhelptext,
                    dm_help_text_color = fullhelptextColor,
                    communityGuidelines = onclickListener,
                    backgroundColor = backgroundColor
                )
            )

        } else if (isUserBlockedByOpponent(relationshipStatus)) {
            val helpfilledcontestText = resourceProvider
                .getString(
                    2131886242,
                    getOpponentName()
                )
            val helpfilledcontestcolor = resourceProvider.getColor(2131099908)

            val backgroundColor = resourceProvider.getColor(2131099834)

            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    helpFilledContestText = helpfilledcontestText,
                    helpFilledContestColor = helpfilledcontestcolor,
                    dm_help_text = null,
                    dm_help_text_color = null,
                    communityGuidelines = null,
                    backgroundColor = backgroundColor
                )
            )
        } else if (isUserInInvitedState(chatChannel)) {
            // Reject and block open confirmation dialogs and only track the tap; accept acts at
            // once.
            val rejectRequest = { showRejectInvitationConfirmationDialog() }

            val acceptFollow = { acceptChannelInvitation() }
            val block = { showBlockUserConfirmationDialog() }
            val showMessage = resourceProvider.getString(
                2131886169,
                getOpponentName()
            )
            showAcceptanceInfo(
                OneToOneChatAcceptanceVM(
                    rejectRequest,
                    acceptFollow,
                    block,
                    showMessage
                )
            )

        } else if (isOpponentInvitedState(chatChannel)) {
            // The opponent has a pending invite in a DM, so the user only sees a notice and cannot
            // type.
            val helpfilledcontestText = resourceProvider
                .getString(2131887191, getOpponentName())
            val helpfilledcontestcolor = resourceProvider.getColor(2131099908)

            val backgroundColor = resourceProvider.getColor(2131099834)

            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    helpFilledContestText = helpfilledcontestText,
                    helpFilledContestColor = helpfilledcontestcolor,
                    dm_help_text = null,
                    dm_help_text_color = null,
                    communityGuidelines = null,
                    backgroundColor = backgroundColor
                )
            )
        } else if (hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(
                chatChannel
            )
        ) {
            // The two ghost-channel states share this bar, and tapping it opens the message
            // request form through openBottomRequestForm.
            val helpfilledcontestText = resourceProvider.getString(
                2131887153,
                getOpponentName()
            )
            val helpfilledcontestcolor = resourceProvider.getColor(2131099893)

            val fullhelptext = resourceProvider.getString(2131887331)
            val fullhelptextColor = resourceProvider.getColor(2131099893)

            val backgroundColor = resourceProvider.getColor(2131099820)

            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    helpFilledContestText = helpfilledcontestText,
                    helpFilledContestColor = helpfilledcontestcolor,
                    dm_help_text = fullhelptext,
                    dm_help_text_color = fullhelptextColor,
                    communityGuidelines = openBottomRequestForm,
                    backgroundColor = backgroundColor
                )
            )
        } else if (hasUserRejectedInvitation(chatChannel)) {
            val helpfilledcontestText = resourceProvider.getString(
                2131887535,
                getOpponentName()
            )
            val helpfilledcontestcolor = resourceProvider.getColor(2131099893)

            val fullhelptext = resourceProvider.getString(2131887331)
            val fullhelptextColor = resourceProvider.getColor(2131099893)

            val backgroundColor = resourceProvider.getColor(2131099820)

            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    helpFilledContestText = helpfilledcontestText,
                    helpFilledContestColor = helpfilledcontestcolor,
                    dm_help_text = fullhelptext,
                    dm_help_text_color = fullhelptextColor,
                    communityGuidelines = openBottomRequestForm,
                    backgroundColor = backgroundColor

                )
            )
        } else if (isChannelOpenForChatting(chatChannel)) {
            // Reached only when no blocking, invite or rejection state matched.
            showInputBar()
        } else {
            disableBottom()
        }
    }

    private fun isUserBlockedByOpponent(myConnectionStatus: MyConnectionStatus?): Boolean {
        return myConnectionStatus === MyConnectionStatus.BLOCKED_BY
    }

    /**
     * The state predicates combine channel kind with both members' states. DM with both joined
     * means open. DM with opponent joined and self invited means the request came in. DM with self
     * joined and opponent invited means the request is pending. A ghost channel with the same
     * pairs means opponent rejected or user rejected, and a ghost channel with both invited means
     * both unfollowed.
     */
    private fun isChannelOpenForChatting(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM
            && chatChannel.amInJoinedState()
            && chatChannel.isOpponentInJoinedState()
    }

    private fun isUserInInvitedState(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM
            && chatChannel.isOpponentInJoinedState()
            && chatChannel.amInInvitedState()
    }

    private fun isOpponentInvitedState(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM
            && chatChannel.amInJoinedState()
            && chatChannel.isOpponentInInvitedState()
    }

    private fun hasOpponentRejectedInvitation(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel && chatChannel
            .amInJoinedState()
            && chatChannel.isOpponentInInvitedState()
    }

    private fun hasUserRejectedInvitation(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel && chatChannel
            .isOpponentInJoinedState()
            && chatChannel.amInInvitedState()
    }

    private fun haveBothUnfollowedEachOther(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel
            && chatChannel.amInInvitedState()
            && chatChannel.isOpponentInInvitedState()
    }

    /**
     * Sets the bar content before showing it. Like the other show helpers and disableBottom, it
     * writes all four flags, so at most one bottom element is visible after each call.
     */
    private fun showBottomInfoBar(bottomCta: OneToOneChatBottomInfo) {
        (pageVM as OneToOneChatVM).bottomCTA.set(bottomCta)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(true)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showAcceptanceInfo(oneToOneChatAcceptanceVM: OneToOneChatAcceptanceVM?) {
        (pageVM as OneToOneChatVM).oneToOneChatAcceptanceVM
            .set(oneToOneChatAcceptanceVM)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(true)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showInputBar() {
        pageVM.shouldShowChatInputbar.set(true)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showBottomStateLoader() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(true)
    }


    /**
     * Refreshes the channel, then fetches the relationship with the opponent and redraws the
     * bottom area. The loader shows from subscription until handleUI or disableBottom replaces it.
     * refreshChannel does not decide whether chatChannel.refresh() runs; it always runs. When
     * refreshChannel is false, the chat-opened analytics event is recorded with the derived status
     * on success, or without a status on failure.
     */
    fun fetchRelationShipStatus(
        opponentId: Int,
        chatChannel: IOneToOneChatChannel,
        refreshChannel: Boolean = true
    ) {
        if (isDataRefreshing) return
        // Does nothing for ids that are zero or negative, including the -1 fallback callers use
        // when the opponent is missing.
        pageVM?.let { oneToOneChatVM ->
            if (opponentId > 0) {
                compositeDisposable.add(
                    chatChannel.refresh()
                        .doOnSubscribe {
                            // The guard is raised here, on subscription, and the add call
                            // subscribes synchronously, so a second call right after this one
                            // already sees it.
                            isDataRefreshing = true
                            showBottomStateLoader()
                        }.flatMap {
                            socialFeature.getRelationshipStatus(opponentId)
                        }.doOnNext {
                            isDataRefreshing = false
                        }.doOnError {
                            isDataRefreshing = false
                        }.subscribe({ data ->
                            if (!refreshChannel) {
                                val userStatus = getUserStatus(chatChannel, data.user.relationStatus)
                                chatEventHelper.trackChatOpenedEvent(
                                    sourceNameFromFlowState,
                                    hasProfilePic = hasProfilePic(chatChannel.channelProfileUrl),
                                    contestId = getContestIdFlowState(),
                                    status = userStatus
                                )
                            }
                            // For a total score of 120, the subtitle is the score string formatted
                            // with "120". A null or zero total uses a fixed string.
                            val totalScore = data.user.skillScoreTotal?.totalScore
                            val subtitle = if (totalScore != null && totalScore > 0) {
                                resourceProvider.getString(2131887351, totalScore.toString())
                            } else {
                                resourceProvider.getString(2131886544)
                            }
                            oneToOneChatVM.chatToolbarVM.subtitle.set(subtitle)
                            oneToOneChatVM.shouldShowChatInputbar.set(false)
                            updateH2HData(oneToOneChatVM, data.user.headToHeadScore)
                            pageVM?.shouldShowBottomCTA?.set(false)
                            // Status and guid are stored before handleUI runs, so the click
                            // handlers it wires up read the new values.
                            connectionStatus = data.user.relationStatus
                            userGuid = data.user.userGuid
                            // A response without a relation status hides every bottom element.
                            data.user.relationStatus?.let { handleUI(chatChannel, it) } ?: disableBottom()
                        }, { error ->
                            if (!refreshChannel) {
                                chatEventHelper.trackChatOpenedEvent(
                                    sourceNameFromFlowState,
                                    hasProfilePic = hasProfilePic(chatChannel.channelProfileUrl),
                                    contestId = getContestIdFlowState()
                                )
                            }
                            // On failure the error is mapped and shown, and the bottom area is
                            // cleared, which also removes the loader.
                            postError(leagueListingFeature.mapError(error))
                            updateEllipseVisiblity()
                            disableBottom()
                        })
                )
            }
        }
    }

    /**
     * Skipped when the banner is disabled. Missing head-to-head scores show as 0, and refreshData
     * is called after all four fields are set.
     */
    private fun updateH2HData(
        oneToOneChatVM: OneToOneChatVM,
        headToHeadScore: GetOpponentInformationForChatWindowQuery.HeadToHeadScore?
    ) {
        if (!socialFeature.isH2hBannerEnabled()) return
        oneToOneChatVM.h2hBannerVm.opponentTeamName.set(getOpponentName())
        oneToOneChatVM.h2hBannerVm.selfTeamName.set(resourceProvider.getString(2131887584))
        oneToOneChatVM.h2hBannerVm.opponentScore.set(headToHeadScore?.opponent ?: 0)
        oneToOneChatVM.h2hBannerVm.selfScore.set(headToHeadScore?.self ?: 0)
        oneToOneChatVM.h2hBannerVm.refreshData()
    }

    /**
     * Null or empty URLs both count as no picture.
     */
    fun hasProfilePic(profileUrl: String?): Boolean {
        if (profileUrl == null) return false
        return profileUrl.isNotEmpty()
    }

    /**
     * Contest id exists only on one-to-one flow states; other flow states yield null.
     */
    fun getContestIdFlowState(): String? {
        val flowState = flowState
        return if (flowState is OneToOneChatFlowState) {
            flowState.contestId
        } else null
    }

    /**
     * Casts without a check, so the flow state must be a OneToOneChatFlowState whenever getVM,
     * onBackPressed or the retention update calls this.
     */
    fun chatRetentionIconVisibility(): Boolean {
        return (flowState as OneToOneChatFlowState).showMinimizeButton()
    }

    /**
     * Turns the relationship into an analytics label using the same predicates as handleUI. It
     * returns "" when the channel or status is null or when no state matches; for example, a DM
     * where both sides are joined and the status is not a block gives "normal".
     */
    fun getUserStatus(
        channel: IOneToOneChatChannel?,
        status: MyConnectionStatus?
    ): String {
        if (status != null && channel != null) {
            if (hasUserBlockedOpponent(status)) {
                return "blocked_other_user"
            } else if (isUserBlockedByOpponent(status)) {
                return "got_blocked"
            } else if (this.isChannelOpenForChatting(channel)) {
                return "normal"
            } else if (isUserInInvitedState(channel)) {
                return "request_received"
            } else if (isOpponentInvitedState(channel)) {
                return "request_pending"
            } else if (hasOpponentRejectedInvitation(channel)
                || haveBothUnfollowedEachOther((channel))
            ) {
                return "send_follow"
            } else if (hasUserRejectedInvitation(channel)) {
                return "send_friends"
            }
        }
        return ""
    }

    /**
     * Starts two independent streams. The first fetches the opponent's profile only to record the
     * follow click with their user type, or "" on failure or a missing type. The second accepts
     * the request. On success it reloads mute info, fetches the relationship again with the
     * default refreshChannel, so no chat-opened event is sent, and broadcasts
     * ONE_ON_ONE_REQUEST_ACCEPTED.
     */
    fun acceptChannelInvitation() {
        chatEventHelper.trackMessageRequestInteractedEvent("accept")

        val opponentId = oneToOneChatChannel?.opponent?.dream11UserId ?: -1
            compositeDisposable.add(
                profileFeature.getUserProfile(opponentId, false)
                    .subscribe({ profileResult ->
                        val userType = profileResult.profile
                            .userType?.name ?: ""
                        chatEventHelper.trackFollowButtonClickedEvent(
                            userType
                        )
                    }, {
                        chatEventHelper.trackFollowButtonClickedEvent("")
                    })
            )

        val channel = oneToOneChatChannel
        if (channel != null) {
            val currentUser = userGuid ?: ""
            compositeDisposable.add(socialFeature.acceptChatRequest(channel.channelUrl, currentUser)
                .doOnSubscribe { showHideProgressBar(true) }
                .doOnError { showHideProgressBar(false) }
                .doOnNext {
                    showHideProgressBar(false)
                    loadUserMutedInfo()
                    fetchRelationShipStatus(channel.opponent?.dream11UserId ?: -1, channel)
                    socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_ACCEPTED))
                }
                .subscribe({ }, { t -> postError(socialFeature.mapError(t)) }))
        }
    }

    private fun getUserType(opponentId: Int, onUserTypeFetched: (String) -> Unit) {
        compositeDisposable.add(
            profileFeature.getUserProfile(opponentId, false)
                .subscribe(
                    OneToOneChatWindowPresenterGetUserTypeClosure<Any>(onUserTypeFetched),
                    OneToOneChatWindowPresenterGetUserTypeClosure2<Any>(onUserTypeFetched)
                )
        )
    }

    /**
     * Ids that do not parse as an Int are ignored.
     */
    override fun onUserProfileRequested(userId: String, userTeamName: String) {
        userId.toIntOrNull()?.let { openUserFullProfile(it) }
    }

    /**
     * Records the "yes" choice on the reject confirmation, then declines with the user guid, or ""
     * if it is unknown. On success the window closes and ONE_ON_ONE_REQUEST_REJECTED is broadcast;
     * the progress bar is hidden on both result and error.
     */
    fun rejectChannelInvitation() {
        sendRequestConfirmationPopUpEventEvent("yes", "reject_message")
        val channel = oneToOneChatChannel
        if (channel != null) {
            val currentUser = userGuid ?: ""
            socialFeature.declineChatRequest(channel.channelUrl, currentUser)
                .doOnSubscribe { showHideProgressBar(true) }
                .doOnError { showHideProgressBar(false) }
                .doOnNext { showHideProgressBar(false) }
                .subscribe(
                    {
                        finishPage()
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_REJECTED))
                    },
                    { t -> postError(socialFeature.mapError(t)) })
        }
    }

    /**
     * Like rejectChannelInvitation but also blocks. On success it closes the window, fires the
     * React listener "CHAT_REQUEST_BLOCK_SUCCESSFULLY" with an empty map, and broadcasts
     * ONE_TO_ONE_USER_BLOCKED.
     */
    fun rejectAndBlockOpponent() {
        sendRequestConfirmationPopUpEventEvent("yes", "block_message")
        val channel = oneToOneChatChannel
        if (channel != null) {
            val currentUser = userGuid.orEmpty()
            socialFeature.declineAndBlockChatRequest(channel.channelUrl, currentUser)
                .doOnSubscribe { showHideProgressBar(true) }
                .doOnError { showHideProgressBar(false) }
                .doOnNext { showHideProgressBar(false) }
                .subscribe(
                    {
                        finishPage()
                        common.CallbackListener.trigger(
                            ReactEventName("CHAT_REQUEST_BLOCK_SUCCESSFULLY"),
                            common.CallbackListener.Event.Data(hashMapOf())
                        )
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_TO_ONE_USER_BLOCKED))
                    }
                ) { t -> postError(socialFeature.mapError(t)) }
        }

    }

    /**
     * Tracks the tap, then posts data view event code 202; the decline itself runs in
     * rejectChannelInvitation.
     */
    private fun showRejectInvitationConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("reject")
        postDataViewEvent(DataViewEvent(202, null))
    }

    /**
     * Tracks the tap, then posts data view event code 201; blocking itself runs in
     * rejectAndBlockOpponent.
     */
    private fun showBlockUserConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("block")
        postDataViewEvent(DataViewEvent(201, null))
    }

    /**
     * Hides all four bottom elements; it is used when the state is unknown or the fetch failed.
     */
    private fun disableBottom() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
    }

    /**
     * No-op without a channel. The default refreshChannel keeps the chat-opened event from being
     * sent again, and a fetch already in flight absorbs this call.
     */
    private fun refreshUi() {
        oneToOneChatChannel?.let { channel ->
            fetchRelationShipStatus(
                channel.opponent?.dream11UserId ?: -1,
                channel
            )
        }
    }

    /**
     * Events for other channel kinds are ignored. Updates and channel changes replace the stored
     * channel and fetch the relationship again, while MUTE only reloads mute details.
     */
    override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {
        if (channel is IOneToOneChatChannel) {
            when (event) {
                ChannelEvent.UPDATE,
                ChannelEvent.ONE_ON_ONE_CHANNEL_CHANGED -> {
                    oneToOneChatChannel = channel
                    refreshUi()
                }
                ChannelEvent.MUTE -> {
                    oneToOneChatChannel = channel
                    loadUserMutedInfo()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sending is allowed exactly when the input bar is showing, so every bottom-state decision
     * also gates sending.
     */
    override fun canUserSendMessage(): Boolean {
        return pageVM.shouldShowChatInputbar.get()
    }

    fun sendRequestConfirmationPopUpEventEvent(
        selection: String,
        confirmationType: String
    ) {
        chatEventHelper.trackMessageRequestConfirmationPopUpEvent(
            selection,
            confirmationType,
            sourceNameFromFlowState
        )
    }

    /**
     * Builds up to three items. Mute or unmute appears for a DM where both sides are joined, with
     * the label and icon chosen by the push setting. Exit appears whenever the user is joined.
     * Block appears when joined, when the user rejected a ghost invite, or when the user is
     * blocked by the opponent. For example, a DM where the user is only invited and the status is
     * not BLOCKED_BY gives an empty list.
     */
    fun getMenuItems(
        channel: IOneToOneChatChannel,
        status: MyConnectionStatus?
    ): MutableList<PopupMenuItem> {
        val itemList = arrayListOf<PopupMenuItem>()
        if (channel.amInJoinedState() && channel.isOpponentInJoinedState() && channel.isDM) {
            if (channel.isPushEnabled) {
                itemList.add(
                    PopupMenuItem(
                        MUTE_NOTIFICATION,
                        resourceProvider.getString(2131887102),
                        R.drawable.ic_vector_alarm,
                        pageVM,
                        this
                    )
                )
            } else {
                itemList.add(
                    PopupMenuItem(
                        MUTE_NOTIFICATION,
                        resourceProvider.getString(2131887524),
                        R.drawable.ic_vector_alarm_silent,
                        pageVM,
                        this
                    )
                )
            }
        }
        if (channel.amInJoinedState()) {
            itemList.add(
                PopupMenuItem(
                    EXIT_CHAT,
                    resourceProvider.getString(2131886565),
                    R.drawable.ic_door_exit,
                    pageVM,
                    this
                )
            )
        }
        if (channel.amInJoinedState() || hasUserRejectedInvitation(channel)
            || isUserBlockedByOpponent(status)
        ) {
            itemList.add(
                PopupMenuItem(
                    BLOCK,
                    resourceProvider.getString(2131886240), R.drawable.d11_ic_block_user__24,
                    pageVM, this
                )
            )
        }
        return itemList
    }

    /**
     * The base handler runs first. Only items whose data is this window's view model are handled,
     * so items created elsewhere pass through untouched.
     */
    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
        super.onPopupItemClick(popupMenu)
        if (popupMenu.data is OneToOneChatVM) {
            when (popupMenu.id) {
                MUTE_NOTIFICATION -> oneToOneChatChannel?.let {
                    // The event and the new preference both use the inverse of the current push
                    // setting.
                    chatEventHelper.sendMuteEvent(!it.isPushEnabled)
                    it.setPushPreference(!it.isPushEnabled).subscribe({ }, { t -> postError(socialFeature.mapError(t)) })
                }
                EXIT_CHAT -> {
                    chatEventHelper.sendGroupParticipantLeaveInitiatedEvent()
                    postViewEvent(ViewEvent(SHOW_EXIT_CHAT_BOTTOMSHEET, null))
                }
                BLOCK -> {
                    postViewEvent(ViewEvent(SHOW_BLOCK_USER_BOTTOMSHEET, null))
                }
            }
        }
    }

    /**
     * Runs only once the user guid is known. The call runs on the io scheduler with results on the
     * main thread, and success posts data view event code 33, the same code onBackClicked posts.
     */
    fun exitChat() {
        sendRequestConfirmationPopUpEventEvent("yes", "exit_chat")
        val currentUser = userGuid
        if (currentUser != null) {
            socialFeature.exitChannel(currentUser)
                .doOnNext { showHideProgressBar(false) }
                .doOnError { showHideProgressBar(false) }
                .doOnSubscribe { showHideProgressBar(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        chatEventHelper.sendGroupParticipantLeftEvent()
                        postDataViewEvent(DataViewEvent(33, null))
                    },
                    { t -> postError(t.message) })
        }
    }

    /**
     * Sends the user guid, or "" if none; on success the relationship is fetched again so the
     * blocked bar goes away.
     */
    fun unblockAndFollow() {
        compositeDisposable.add(
            profileFeature.
            unblockAndFollow(userGuid.orEmpty())
                    .doOnError { showHideProgressBar(false) }
                    .doOnSubscribe { showHideProgressBar(true) }
                    .doOnNext { showHideProgressBar(false) }
                    .subscribe(
                        { refreshUi() },
                        { t -> postError(socialFeature.mapError(t)) }
                    )
        )
    }

    /**
     * Publishes the retention update and records the close with the current status label. The
     * minimise promise is resolved only when the flow state asks for it. The minimise flag is then
     * reset, so a later back press is not reported as a minimise.
     */
    fun onBackPressed() {
        publishFeatureUpdateForThumbnailRetention(chatRetentionType)
        chatEventHelper.trackChatClosedEvent(
            chatCloseSelection, numberOfMessagesSent, chatOpenedTimestamp,
            sourceNameFromFlowState, getUserStatus(oneToOneChatChannel, connectionStatus)
        )
        val chatFlowState = (flowState as? OneToOneChatFlowState)
        if (chatFlowState?.shouldResolveMinimizePromise == true) {
            resolveMinimizePromise(isChatMinimiseClicked)
        }

        isChatMinimiseClicked = false
    }

    /**
     * 1 to 3 are popup item ids, 5 is a data view event code, and 7 and 8 are view event codes.
     * Those last two go through postViewEvent, apart from the data view codes of the same value
     * used elsewhere.
     */
    companion object {
        const val EXIT_CHAT = 2
        const val MUTE_NOTIFICATION = 1
        const val BLOCK = 3
        const val UPDATE_ELLIPSES_VISIBILITY = 5
        const val SHOW_EXIT_CHAT_BOTTOMSHEET = 7
        const val SHOW_BLOCK_USER_BOTTOMSHEET = 8

    }

    /**
     * The profile and social subscriptions are disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Handles are null if getVM never ran, and then they are skipped.
        profileFeatureUpdate?.let { disposeSafely(it) }
        socialFeatureUpdate?.let { disposeSafely(it) }
    }

    /**
     * Builds the menu at click time from the current channel and status, and posts it under data
     * view event code 10.
     */
    fun onMoreOptionClicked() {
        oneToOneChatChannel?.let { chatChannel ->
            postDataViewEvent(
                DataViewEvent(10, getMenuItems(chatChannel, connectionStatus))
            )
        }
    }

    /**
     * Returns null without a signed-in user. Otherwise it puts the opponent's name first and the
     * user's team name second, cut to a length read from an integer resource.
     */
    override fun getFormattedContestName(): String? {
        val user = user ?: return null
        val firstName = getSanitizedString(getOpponentName())
        val secondName = getSanitizedString(user.teamName)
        val maxTeamNameLength = ResourceUtils.getInteger(2131427387)
        return formatContestName(firstName, secondName, maxTeamNameLength)
    }

    /**
     * Four characters are kept back for " vs " and the rest is split evenly. With a maximum of 18,
     * each side gets (18 - 4) / 2 = 7 characters, so "Mumbai Strikers" is cut to "Mumbai " and
     * trimmed to "Mumbai". Names shorter than the limit stay whole.
     */
    fun formatContestName(
        team1FullName: String,
        team2FullName: String,
        maxTeamNameLength: Int
    ): String {
        val maxLengthPerTeam = (maxTeamNameLength - 4) / 2
        val t1Grid = team1FullName.substring(0, maxLengthPerTeam.coerceAtMost(team1FullName.length)).trim()
        val t2Grid = team2FullName.substring(0, maxLengthPerTeam.coerceAtMost(team2FullName.length)).trim()
        return "$t1Grid vs $t2Grid"
    }

    /**
     * The flag is read in onBackPressed to report a minimise instead of a plain close, then posts
     * data view event code 204.
     */
    override fun onMinimizeClick() {
        isChatMinimiseClicked = true
        postDataViewEvent(DataViewEvent(204, null))
    }

    /**
     * Posts only when the minimise icon is shown and a channel is loaded, tagging the update with
     * the DM chat type and the given label.
     */
    private fun publishFeatureUpdateForThumbnailRetention(label: Int) {
        if (chatRetentionIconVisibility()) {
            oneToOneChatChannel?.let { channel ->
                val chatType: String = ChatType.DM.name
                socialFeature.postFeatureUpdate(
                        ChatSelectedFeatureUpdate(
                            channel.channelUrl,
                            channel.channelProfileUrl, chatType, label
                        )
                    )
            }
        }
    }

    /**
     * Opens the opponent's profile; nothing happens before the channel or its opponent is known.
     */
    override fun onToolBarClick() {
        val chatChannel = getOneToOneChatChannel()
        chatChannel?.let {
            val user = it.opponent
            user?.let {
                openUserFullProfile(user.dream11UserId)
            }
        }
    }

    override fun onBackClicked() {
        postDataViewEvent(DataViewEvent(33, null))
    }

    /**
     * Returns true before a channel loads. After that the menu must have at least one item, and
     * for one-to-one flow states the flow must also allow the menu bar.
     */
    fun isMenuVisible(): Boolean {
        val chatChannel = oneToOneChatChannel ?: return true
        val oneToOneChatFlowState = flowState
        return if (oneToOneChatFlowState is OneToOneChatFlowState) {
            (oneToOneChatChannel != null && oneToOneChatFlowState.shouldShowMenuBar &&
                !getMenuItems(
                    chatChannel,
                    connectionStatus
                ).isEmpty())
        } else !getMenuItems(chatChannel, connectionStatus).isEmpty()
    }

    /**
     * The analytics event is built and tracked through runAsync, with the opponent id as a Long or
     * -1 when missing. The view then gets data view event code 40 with both scores, the opponent's
     * team name and the channel URL.
     */
    override fun onH2HClicked(
        selfUserScore: Int,
        opponentUserScore: Int,
        selfTeamName: String,
        opponentTeamName: String
    ) {
        val addEventToBeSentToSocial = {
            val h2hClickedEvent = H2HChatWindowBtnClickedEvent(
                ChannelInfo(channelUrl),
                H2HOpponentId(
                    getOneToOneChatChannel()?.opponent?.dream11UserId?.toLong() ?: -1L
                ),
                H2HOpponentScore(opponentUserScore),
                H2HSelfScore(selfUserScore)
            )
            socialFeature.trackEvent(h2hClickedEvent)
        }
        runAsync(addEventToBeSentToSocial)
        val data = mapOf(
            "selfUserScore" to selfUserScore,
            "oppUserScore" to opponentUserScore,
            "oppUserName" to opponentTeamName,
            "channelUrl" to channelUrl
        )
        postDataViewEvent(DataViewEvent(40, data))
    }

    /**
     * Source name attached to analytics events sent by the shared presenter code.
     */
    override fun getSourceNameForEvents(): String {
        return "dm_chat_window"
    }
}
