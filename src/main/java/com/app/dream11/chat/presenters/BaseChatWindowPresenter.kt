/*
 * Runs a chat window over two disposable containers: windowDisposables for the channel's live
 * streams, cleared on every refresh and on destroy, and the base presenter's compositeDisposable
 * for sends, reactions and older pages. refreshChannel sets user and chatChannel and then calls
 * onChannelReady. Of the start-up helpers, only loadInitialMessages starts further streams, the
 * new-message and reaction ones, once its first page is in. messageMap is shared between
 * addMessages and the new-message stream so that ids already shown are skipped. selectedMessage
 * links a long press or swipe to the reply, copy, report and reaction calls that follow.
 */
package com.app.dream11.chat.presenters

import android.view.KeyEvent
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.helpers.ChatEventHelper
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.helpers.ChatWindowMessagingHelper
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.models.ContestJoinInfo
import com.app.dream11.chat.models.MessageLongClickOptions
import com.app.dream11.chat.chatReactionMap
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.chat.reaction.IReactionBottomSheetListener
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.chat.ui.GroupChatSwipeController
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.IChatInputBarHandler
import com.app.dream11.chat.viewmodels.IChatWindowHandler
import com.app.dream11.chat.viewmodels.IMessageHandler
import com.app.dream11.chat.viewmodels.ReplyToMessageVM
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.DreamRecyclerView
import common.AppFeature
import common.BasePresenter
import common.DeepLinkingFeature
import common.EditTextKeyListener
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.PopupItemClickListener
import common.PopupMenuItem
import common.ReactBridgeFeature
import common.ResourceProvider
import common.SocialFeature
import common.UiEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import o.LinkPreview
import reaction.Reaction

/**
 * What the group and one-to-one chat windows share: the channel is looked up from the flow state's
 * chat url once the screen starts, its messages are loaded into day sections of the window VM,
 * new messages, typing users and connection changes are followed while the window is open, and the
 * input bar sends text, images, GIFs and contest cards to the channel. Subclasses say how the
 * channel is found and what its window shows around the messages.
 */
abstract class BaseChatWindowPresenter<T : IChattableVM>(
    val chatFeature: IChatFeature,
    val linkPreviewFeature: LinkPreviewFeature,
    val deepLinkingFeature: DeepLinkingFeature,
    val leagueListingFeature: LeagueListingFeature,
    val appFeature: AppFeature,
    val socialFeature: SocialFeature,
    val resourceProvider: ResourceProvider,
    val reactBridgeFeature: ReactBridgeFeature
) : BasePresenter<T>(), IChatWindowHandler, DreamRecyclerView.OnScrollListener, IChatInputBarHandler,
    EditTextKeyListener, IMessageHandler, PopupItemClickListener, GroupChatSwipeController.IMessageSwipeHandler,
    IReactionBottomSheetListener {

    /** The chat's analytics. */
    val chatEventHelper = ChatEventHelper(chatFeature.feature)

    /** The channel once found; null before that and after an error. */
    var chatChannel: IChatChannel? = null
        private set

    /** The signed-in chat user (set when the chat connects). */
    var user: IChatUser? = null
        private set

    /**
     * Streams tied to the current channel; clear, unlike dispose, keeps the container usable, so a
     * refresh can add new streams to it.
     */
    private val windowDisposables = CompositeDisposable()
    /**
     * The connect-and-find chain, disposed at each refresh so a slower earlier lookup cannot set
     * the channel after a newer one.
     */
    private var channelDisposable: Disposable? = null
    /**
     * The row picked by a long press or a swipe; read by the reply, copy, report and reaction
     * calls and cleared when the reaction popup closes.
     */
    private var selectedMessage: ChatMessageVM? = null

    /**
     * Counted by send on each MESSAGE_SENT event.
     */
    var numberOfMessagesSent = 0
        private set
    /**
     * Taken once, when the presenter is built.
     */
    val chatOpenedTimestamp: Long = System.currentTimeMillis()
    /**
     * Starts as back; resolveMinimizePromise switches it to minimise for a minimized chat.
     */
    var chatCloseSelection: String = "back"
    var chatRetentionType: Int = 0
    @set:JvmName("setIsChatMinimiseClicked")
    var isChatMinimiseClicked: Boolean = false
    /**
     * Set in onStart from the group flow state; false for any other flow state.
     */
    private var isGroupLeaderBoardDeeplink = false

    abstract fun getVM(): T

    abstract fun getChannelObservable(): Observable<IChatChannel>

    abstract fun onChannelError(throwable: Throwable)

    abstract fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM)

    abstract fun onChannelEvents(event: ChannelEvent, channel: IChatChannel)

    abstract fun canUserSendMessage(): Boolean

    abstract fun onMinimizeClick()

    abstract fun onBackClicked()

    override fun initializeVM(): T = getVM()

    /**
     * Looked up through the page VM on every access, not stored.
     */
    val chatWindowVM: BaseChatWindowVM get() = pageVM.getBaseChatWindowVM()

    /** The flow state's screen ("screen" extra), the source of the window's analytics. */
    val sourceNameFromFlowState: String get() = getScreenNameFromFlowState()

    /**
     * Both source getters return the same screen extra.
     */
    val sourceFromFlowState: String get() = getScreenNameFromFlowState()

    /**
     * A missing flow state, a missing extra or a non-string value all give an empty string.
     */
    fun getScreenNameFromFlowState(): String = (flowState?.getExtra("screen") as? String) ?: ""

    open fun getSourceNameForEvents(): String = sourceNameFromFlowState

    open fun getFormattedContestName(): String? = null

    override fun onStart(flowState: com.app.dream11.model.FlowState?) {
        super.onStart(flowState)
        // Read before refreshChannel, so it is set before the channel is ready.
        isGroupLeaderBoardDeeplink = (flowState as? GroupChatFlowState)?.isGroupLeaderboard ?: false
        refreshChannel()
    }

    /** Connects, finds the channel again and rebuilds the window from it. */
    fun refreshChannel() {
        // Any lookup still running and the previous channel's streams end first, so a retry does
        // not leave two sets of live streams on the window.
        channelDisposable?.dispose()
        windowDisposables.clear()
        // Shown before the lookup; both the success and the error path hide it.
        showHideProgressBar(true)
        // Connects, stores the emitted chat user, then switches to the subclass's channel lookup;
        // the work runs on an io thread and results come back on the main thread, where the VMs
        // are touched.
        channelDisposable = chatFeature.connectChat()
            .doOnNext { user = it }
            .flatMap { getChannelObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channel ->
                chatChannel = channel
                // The window VM and the analytics helper get the same channel as the presenter.
                chatWindowVM.chatChannel = channel
                chatEventHelper.chatChannel = channel
                // A retry that succeeds hides the error state an earlier failure left on.
                chatWindowVM.shouldShowErrorState.set(false)
                // the reactions a long press offers: the app's reaction set
                if (chatWindowVM.reactions.isEmpty()) chatWindowVM.reactions.addAll(chatReactionMap.keys.map { Reaction(it, it) })
                // The subclass sets up its window while the progress bar still shows and the error
                // state is already off.
                onChannelReady(channel, chatWindowVM)
                showHideProgressBar(false)
            }, { throwable ->
                showHideProgressBar(false)
                // The error state is set before the subclass hears of the failure.
                chatWindowVM.shouldShowErrorState.set(true)
                onChannelError(throwable)
            })
    }

    /** The unread count shown until the messages are read; reading them marks the channel read. */
    fun updateUnreadCount(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        val unread = chatChannel.unreadMessageCount
        // Example: 3 unread messages show "3"; none shows nothing, as the string is null.
        windowVM.unreadCountString = if (unread > 0) unread.toString() else null
        // Runs after the count is taken, so the shown number is the one from before this visit.
        chatChannel.markMessagesAsRead()
    }

    fun subscribeForConnectionEvents(windowVM: BaseChatWindowVM) {
        windowDisposables.add(chatFeature.subscribeNetworkConnectionEventHandler()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                val connected = event != com.app.dream11.chat.ConnectionEvent.CONNECTION_ERROR
                // Every event except CONNECTION_ERROR counts as connected.
                windowVM.isConnectedWithSendbird.set(connected)
                // After a reconnection, messages newer than the last shown one are fetched,
                // filling in what arrived while disconnected.
                if (event == com.app.dream11.chat.ConnectionEvent.RECONNECTION_SUCCESS) loadNewerMessages(windowVM)
            }, {}))
    }

    /** The first page of messages, newest last; then new messages of this channel as they arrive. */
    fun loadInitialMessages(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        // Fetches the first page and only then starts the live message and reaction streams, so
        // live messages are checked against the ids the page added.
        windowDisposables.add(chatChannel.fetchInitialMessages(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messages ->
                windowVM.clearMessages()
                // The list is emptied just before, so a reload replaces the rows rather than
                // adding to them.
                addMessages(messages, windowVM)
                // The same event follows a successful send and the scroll-to-bottom button.
                postDataViewEvent(UiEvent(1, true))
                subscribeForNewMessages(chatChannel, windowVM)
                subscribeForReactions(chatChannel, windowVM)
            }, { postError(linkPreviewFeature.mapError(it)) }))
    }

    /** Reactions added or taken back on this channel's messages show on their rows. */
    private fun subscribeForReactions(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        // The stream carries reactions for every channel; the filter keeps this channel's.
        windowDisposables.add(chatFeature.subscribeMessageReactionEvent()
            .filter { it.channelUrl == chatChannel.channelUrl }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                val row = windowVM.messages.all().firstOrNull { it.iMessage.messageId == event.reactionEvent.messageId }
                // A reaction on a message not loaded in the window, or on a row without its SDK
                // message, is dropped.
                val base = row?.iMessage?.sendbirdBaseMessage ?: return@subscribe
                // The SDK message is updated in place first, so getReactionData reads the new
                // reactions; when it gives null the row's reactions are emptied.
                base.applyReactionEvent(event.reactionEvent)
                row.iMessage.getReactionData(base)?.let { row.reactions.setList(it) } ?: row.setReactions(emptyList())
            }, {}))
    }

    private fun subscribeForNewMessages(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        // Same per-channel filter as the reaction stream.
        windowDisposables.add(chatFeature.subscribeMessageEvents()
            .filter { it.channelUrl == chatChannel.channelUrl }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                // a message of the first page whose event comes late is not shown twice
                if (!messageMap.containsKey(event.newMessage.messageId)) addMessages(listOf(event.newMessage), windowVM)
                // The window is open, so every live message of this channel marks the channel read
                // at once.
                chatChannel.markMessagesAsRead()
                postDataViewEvent(UiEvent(1, 1))
            }, {}))
    }

    private fun loadNewerMessages(windowVM: BaseChatWindowVM) {
        // Needs the channel and at least one shown message; with an empty list nothing is fetched.
        val channel = chatChannel ?: return
        val last = windowVM.getLastMessage()?.iMessage?.messageTimestamp ?: return
        // Messages after the newest shown timestamp are added at the bottom.
        windowDisposables.add(channel.getMessagesAfterTime(last, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addMessages(it, windowVM) }, {}))
    }

    /** Typing users of this channel, shown as "X is typing…" (nobody: hidden). */
    fun observeTypingEvents(chatChannel: IChatChannel) {
        // Typing events of all channels arrive; only those of the channel passed in change the
        // indicator.
        windowDisposables.add(chatFeature.subscribeTypingEvent()
            .filter { it.channelUrl == chatChannel.channelUrl }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                val names = event.listOfTypingMembers.mapNotNull { it.teamName }
                // Members without a team name are left out. Example: ["A"] fills the one-person
                // string with A, ["A", "B"] uses the generic string, and an empty list hides the
                // indicator.
                chatWindowVM.typingIndicatorText = when {
                    names.isEmpty() -> null
                    names.size == 1 -> resourceProvider.getString(com.app.dream11.R.string.chat_typing_one, names[0])
                    else -> resourceProvider.getString(com.app.dream11.R.string.chat_typing)
                }
            }, {}))
    }

    /** The channel's own events (frozen, muted, changed) for the subclass. */
    fun subscribeForChannelEvent() {
        // Channel events carry lists of channels; each one whose url matches this window's channel
        // goes to the subclass with the event.
        windowDisposables.add(chatFeature.subscribeChannelEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                data.getChatChannelList().filter { it.channelUrl == chatChannel?.channelUrl }
                    .forEach { onChannelEvents(data.getEvent(), it) }
            }, {}))
    }

    /** The window's message rows: view models, day sections, sender merging (the app's messaging helper). */
    private val messagingHelper = ChatWindowMessagingHelper()

    /** Message ids seen, with their timestamps. */
    private val messageMap = HashMap<Long, Long>()

    /** Adds messages to the sections of their day; a sender's consecutive messages share one header. */
    fun addMessages(messages: List<IMessage>, windowVM: BaseChatWindowVM, direction: ListDirection = ListDirection.BOTTOM) {
        // With no user set yet, an empty id is passed to the helper.
        val rows = messagingHelper.convertToMessageVM(messages, this, resourceProvider, user?.userId ?: "")
        // The one messageMap is handed to the helper on every add; the new-message stream reads
        // the same map.
        messagingHelper.addListOfMessages(rows, direction, windowVM, messageMap)
    }

    /** How each message row is bound (its layout from the message's kind). */
    fun itemBinding(): ItemBinding<ChatMessageVM> = chatWindowVM.chatMessageItemBinding

    /** Sends the text (blank text is not sent); a reply carries the message it answers. */
    override fun onSendTextMessageRequested(text: String, listener: LinkPreview?) {
        // Returns early before the channel is found.
        val channel = chatChannel ?: return
        // Blank text, or a user who may not send, returns with the reply preview left in place.
        if (text.isBlank() || !canUserSendMessage()) return
        // The reply is read and cleared before sending, so the input bar resets even if the send
        // later fails.
        val reply = pageVM.chatInputbarVM().currentReplyToMessage.get()
        // The replied-to message is serialized into the extra data; with no reply it stays null.
        val extraData = reply?.let { com.app.dream11.chat.ChatFeatureContants.serializeReplyMessage(it.replyToMessage) }
        pageVM.chatInputbarVM().resetReplyMessage()
        send(channel.sendTextMessage(text, null, "", extraData))
    }

    open fun sendImageMessageToGroup(filePath: String, extension: String?) {
        // Does nothing before the channel is found; the file name is the last part of the path.
        val channel = chatChannel ?: return
        // the channel takes the file, its name, the caption and the message type
        send(channel.sendFileMessage(filePath, java.io.File(filePath).name, extension, "FILE_IMAGE", null))
    }

    open fun sendCreatedContestInGroup(contestInfo: ContestJoinInfo, channel: IChatChannel, contestCreationSource: String) {
        // Only the card and its two flags go to the channel.
        send(channel.sendContestToGroup(contestInfo.contestCard, contestInfo.displayNotification, contestInfo.isGroupSecret))
    }

    fun sendGifMessage(mediaId: String, mediaType: String, url: String, width: Int, height: Int, title: String) {
        val channel = chatChannel ?: return
        send(channel.sendGiphyGifStickerMediaMessage(mediaId, mediaType, url, width, height, title))
    }

    /**
     * Every send shares this handler on the presenter's compositeDisposable, which a channel
     * refresh does not clear.
     */
    private fun send(stream: Observable<ChatChannelMessageEvent>) {
        compositeDisposable.add(stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when (event.event) {
                    MessageEvent.MESSAGE_SENT -> {
                        numberOfMessagesSent++
                        event.message?.let {
                            // The sent message is added through the usual path, so it joins its
                            // day section like a received one.
                            addMessages(listOf(it), chatWindowVM)
                            trackMessageSent(it)
                        }
                        postDataViewEvent(UiEvent(1, true))
                    }
                    // Errors arrive either as an ERROR event or as a stream error; both are mapped
                    // and posted the same way, and other event kinds are ignored.
                    MessageEvent.ERROR -> event.error?.let { postError(linkPreviewFeature.mapError(it)) }
                    else -> {}
                }
            }, { postError(linkPreviewFeature.mapError(it)) }))
    }

    /** The sent message's MessageSent event: its kind, length, link, the message it answers and the window's contest. */
    private fun trackMessageSent(message: IMessage) {
        // The contest type and id come from flow state extras: a missing type becomes empty while
        // a missing id stays null; missing text counts as length 0.
        chatEventHelper.sendMessageSentEvent(message.messageId, message.customType.orEmpty(), message.message?.length ?: 0,
            message.linkPreview?.url, message.parentMessage, "", flowState?.getExtra(BaseChatFlowState.argContestChatType) as? String ?: "",
            getSourceNameForEvents(), flowState?.getExtra(BaseChatFlowState.argContestId) as? String)
    }

    fun sendMediaTypeSelectedEvent(mediaType: String) {
        chatEventHelper.trackMediaTypeSelected(mediaType)
    }

    fun sendSearchTagSelectedEvent(mediaType: String, searchType: String, searchKeyword: String, offsetCount: Int) {
        chatEventHelper.trackSearchTagSelected(mediaType, searchType, searchKeyword, offsetCount)
    }

    override fun onAddImageClick() {
        postDataViewEvent(UiEvent(2, null))
    }

    override fun onUserMessageTyping(messageText: CharSequence) {
        // Typing is true while there is text and false once the field is empty; nothing is sent
        // before the channel is found.
        chatChannel?.sendTypingEvent(messageText.isNotEmpty())
    }

    override fun onCreateContestClick() {
        val channel = chatChannel ?: return
        // Posts a navigation event with a group flow state for this channel's url; nothing happens
        // before the channel is found.
        postDataViewEvent(ChatNavigationEvent(8, GroupChatFlowState(channel.channelUrl)))
    }

    override fun onAddGIFClick() {
        postDataViewEvent(UiEvent(30, null))
    }

    /**
     * Keys are never consumed here.
     */
    override fun onKey(keyCode: Int, event: KeyEvent): Boolean = false

    override fun onScrolledToTop() {
        // Fetches the page before the oldest shown message and adds it at the top; with no channel
        // or no messages shown nothing is fetched.
        val channel = chatChannel ?: return
        val first = chatWindowVM.messages.first()?.iMessage?.messageTimestamp ?: return
        compositeDisposable.add(channel.getMessagesBeforeTime(first, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ older -> prependMessages(older) }, {}))
    }

    private fun prependMessages(older: List<IMessage>) {
        addMessages(older, chatWindowVM, ListDirection.TOP)
    }

    override fun onScrolledToBottom() {
        // Reaching the bottom hides the scroll-to-bottom button.
        chatWindowVM.canShowScrollBottomButton.set(false)
    }

    override fun onScrollBottomButtonClick() {
        postDataViewEvent(UiEvent(1, true))
    }

    override fun onRetryClick() {
        refreshChannel()
    }

    /** A long-pressed message: the reaction overlay and the actions it allows. */
    override fun onMessageLongPressed(messageVM: ChatMessageVM) {
        // Remembered so the reaction or action chosen next applies to this row.
        selectedMessage = messageVM
        chatWindowVM.longPressOption.set(messageVM.longPressPosition)
        chatWindowVM.shouldShowReaction.set(true)
        // Copy is offered only for text and report only for someone else's message, while reply is
        // always offered and use team never.
        val isText = messageVM.iMessage.message?.isNotEmpty() == true
        postDataViewEvent(UiEvent(1001, MessageLongClickOptions(true, isText, !messageVM.isSentBySelf, false)))
    }

    /** A tapped reaction chip opens the sheet of the message's reactions and who reacted. */
    override fun onReactionsClicked(messageVM: ChatMessageVM) {
        val channel = chatChannel ?: return
        // A row with no reaction data opens nothing.
        val reactions = messageVM.reactions.reactionData?.reactionModelList ?: return
        val state = ChatReactionViewAllBottomSheetFlowState(ArrayList(reactions), messageVM.iMessage.messageId,
            channel.channelUrl, messageVM.senderId ?: "")
        // The sheet is told it is a DM whenever the channel is not a group channel.
        state.putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_IS_DM, !isGroupChannel())
        postDataViewEvent(UiEvent(1003, state))
    }

    /** The quoted message is scrolled to: its row in the sectioned list (each day's header row counted). */
    override fun onReplyMessageClicked(messageVM: ChatMessageVM) {
        val parent = messageVM.parentMessageVM?.replyToMessage ?: return
        // The quoted message is found by its timestamp; only a non-negative index is posted.
        val position = messagingHelper.getMessageIndex(chatWindowVM.messages, parent.messageTimestamp).first
        if (position >= 0) postDataViewEvent(UiEvent(21, position))
    }

    /** The swiped row: each day section is its header row followed by its messages. */
    override fun onMessageSwiped(position: Int) {
        // Example: sections of 2 and 3 messages give rows 0 header, 1-2 messages, 3 header, 4-6
        // messages. Position 4: the first section takes 1 for its header and 2 for its messages,
        // leaving 1; the second takes 1 for its header, leaving 0, which picks its first message.
        // A header row or a position past the end selects nothing.
        var offset = position
        for (section in chatWindowVM.listOfSections()) {
            if (offset == 0) return
            offset--
            if (offset < section.items.size) {
                selectedMessage = section.items[offset]
                onActionModeReplyMessage()
                return
            }
            offset -= section.items.size
        }
    }

    fun onActionModeReplyMessage() {
        // Without a selected row nothing happens; otherwise the input bar gets a reply preview of
        // it and shows the preview before the event is posted.
        val message = selectedMessage ?: return
        pageVM.chatInputbarVM().currentReplyToMessage.set(
            ReplyToMessageVM(message.iMessage.convertToReplyMessage(), message.isSentBySelf, resourceProvider, message))
        pageVM.chatInputbarVM().isInputReplyPreviewVisible.set(true)
        postDataViewEvent(UiEvent(22, null))
    }

    /** A contest card's join button: the window starts joining that contest. */
    override fun onContestJoinRequested(card: com.app.dream11.chat.models.ChatContestCard) {
        postDataViewEvent(UiEvent(29, card))
    }

    /**
     * A tapped contest card opens the contest's details: the joinable contest until the match starts, the live
     * one after the round locks.
     */
    override fun onContestCardClicked(card: com.app.dream11.chat.models.ChatContestCard, matchStatus: MatchStatus) {
        chatEventHelper.trackCardClickedEvent(card)
        // The contest's wlsSlug goes into the flow state; match, tour, contest id and category go
        // in as extras, a null category as empty.
        val state = com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.LEAGUE_DETAILS, null, card.match.wlsSlug)
        state.putExtra("roundID", card.match.matchId)
        state.putExtra("tourID", card.match.tour.tourId)
        state.putExtra("leagueId", card.match.contestCardMetaInfo.contestId)
        state.putExtra("contestCategory", card.match.contestCardMetaInfo.contestCategory ?: "")
        // Any status other than NOT_STARTED, UP_COMING or UNKNOWN__ counts as past the round lock.
        state.putExtra("isPostRoundLock", matchStatus !in listOf(MatchStatus.NOT_STARTED, MatchStatus.UP_COMING, MatchStatus.UNKNOWN__))
        postDataViewEvent(ChatNavigationEvent(0, state))
    }

    /**
     * An admin template's call to action: a link the app's deep-link rules know opens its screen; any other web
     * address opens in the web view.
     */
    override fun onAdminMessageCTAClicked(url: String, type: String) {
        chatEventHelper.trackSystemMessageCTAClicked(type)
        val screen = o.DeeplinkSupport.instance().resolve(url)
        // Example: an http or https link the deep-link rules do not resolve, or resolve only to
        // the home screen, opens in the web view; a link resolving to another screen opens that
        // screen; a non-http link that resolves to nothing does nothing.
        if (url.startsWith("http") && (screen == null || screen.flowState == com.app.dream11.utils.FlowStates.HOME)) {
            postDataViewEvent(UiEvent(205, url))
        } else {
            screen?.let { postFlowState(it) }
        }
    }

    fun onActionModeCopyMessage() {
        // Nothing is posted without a selection or when the row has no text.
        selectedMessage?.message?.let { postDataViewEvent(UiEvent(20, it)) }
    }

    fun onActionModeReportMessage() {
        // Posts the selected row's message; nothing without a selection.
        selectedMessage?.let { postDataViewEvent(UiEvent(19, it.iMessage)) }
    }

    fun onActionModeUseThisTeamClick() {
    }

    /** A reaction picked on the overlay goes to the selected message. */
    override fun onReactionSelected(reaction: Reaction) {
        val channel = chatChannel ?: return
        // Needs the channel and the selected row's SDK message; success posts the overlay event
        // with true, failure posts the mapped error.
        val base = selectedMessage?.iMessage?.sendbirdBaseMessage ?: return
        compositeDisposable.add(channel.addMessageReaction(base, reaction.key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postDataViewEvent(UiEvent(1002, true)) }, { postError(linkPreviewFeature.mapError(it)) }))
    }

    override fun removeReaction(messageId: Long, key: String) {
        val channel = chatChannel ?: return
        // The message is looked up among loaded rows by id; a row not loaded sends nothing, and
        // the removal's result and errors are ignored.
        val base = chatWindowVM.messages.all().firstOrNull { it.iMessage.messageId == messageId }?.iMessage?.sendbirdBaseMessage ?: return
        compositeDisposable.add(channel.removeMessageReaction(base, key).subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    override fun onReactionOverlayDismissed(isOpen: Boolean) {
        // The same event a successful reaction posts, with false.
        postDataViewEvent(UiEvent(1002, false))
    }

    fun sendReactionOverlayDismissedEvent() {
    }

    fun onReactionPopUpDismiss() {
        // Clearing the selection makes later action-mode calls return early instead of acting on
        // the dismissed row.
        selectedMessage = null
        chatWindowVM.shouldShowReaction.set(false)
    }

    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
    }

    /**
     * Before the channel is found the flow state decides: a group flow state counts as a group.
     */
    fun isGroupChannel(): Boolean = chatChannel?.isGroupChannel ?: (flowState is GroupChatFlowState)

    /**
     * True for a one-to-one flow state whose user may not send.
     */
    fun isOneToOneChannelWithCannedText(): Boolean = flowState is OneToOneChatFlowState && !canUserSendMessage()

    /**
     * Gives zero, and the type an empty string, before the channel is found.
     */
    fun getChannelMemberCount(): Int = chatChannel?.memberCount ?: 0

    fun getChannelType(): String = chatChannel?.channelType ?: ""

    /** No notification for the channel that is open in this window. */
    fun shouldShowNotification(channelUrl: String): Boolean = channelUrl != (flowState as? BaseChatFlowState)?.getChatUrl()

    /** Opens the user's full profile. */
    fun openUserFullProfile(userId: Int) {
        val state = com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.PROFILE_HOLDER)
        state.putExtra("userId", userId)
        postDataViewEvent(ChatNavigationEvent(5, state))
    }

    /**
     * False until the channel is found.
     */
    fun isCurrentUserAdmin(): Boolean = chatChannel?.isUserOperator ?: false

    fun updateJoinedContests() {
    }

    fun updateCurrentContestJoinedCardData() {
    }

    fun getPresenterDisposable(): CompositeDisposable = compositeDisposable

    fun hideProgressBarIfVisible() {
        showHideProgressBar(false)
    }

    fun setChatMinimiseClicked(clicked: Boolean) {
        isChatMinimiseClicked = clicked
    }

    /** Tells JS (the chat opened from a contest) whether the chat was minimized. */
    fun resolveMinimizePromise(isMinimised: Boolean) {
        chatCloseSelection = if (isMinimised) "minimise" else "back"
    }

    fun isGroupLeaderBoardDeeplink(): Boolean = isGroupLeaderBoardDeeplink

    fun setGroupLeaderBoardDeeplink(value: Boolean) {
        isGroupLeaderBoardDeeplink = value
    }

    /**
     * Null gives an empty string; otherwise surrounding whitespace is trimmed.
     */
    fun getSanitizedString(text: String?): String = text?.trim() ?: ""

    /** The draft is kept with the channel; the window's subscriptions end with the screen. */
    open fun onStop() {
        // Before the channel is found neither the draft nor the typing state is sent; otherwise
        // the typed text becomes the channel's draft and typing is turned off.
        chatChannel?.setMessageDraft(pageVM.chatInputbarVM().typedText)
        chatChannel?.sendTypingEvent(false)
    }

    override fun onDestroy() {
        // The lookup is disposed and the live streams cleared before the base presenter tears
        // down.
        channelDisposable?.dispose()
        windowDisposables.clear()
        super.onDestroy()
    }

}
