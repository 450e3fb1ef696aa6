/*
 * Wraps one Sendbird group channel as an IChatChannel, turning the SDK's callback calls into
 * RxJava Observables that the chat UI subscribes to. Every SDK message, user and error passes
 * through the injected data extractor, which maps it into the app's own types, stores drafts and
 * is notified after sends, reads and push changes. Message sends emit a PENDING event as soon as
 * the SDK returns its local copy and then an ERROR or MESSAGE_SENT event from the SDK callback.
 * initializeChannel must run before typing events are debounced, and destroyChannel ends that
 * subscription. In automator builds, message fetches, joins and refreshes skip the server.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.isPushNotificationsToBeShown
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatGroupMemberList
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.CONTEST_CARD_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_HEIGHT
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_WIDTH
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.model.ErrorModel
import com.google.gson.Gson
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.MessageChangeLogsParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.query.MemberListQuery

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import shared.AmountFormatter
import shared.AppBuild
import o.ChatDataStore as AppHolder
import shared.ChatCard

import org.json.JSONObject

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Subclasses supply the channel and extractor; every member below reads the same groupChannel, so
 * SDK-side changes to it (member state, frozen state, counts) show through the getters without
 * caching.
 */
abstract class BaseChatChannel(protected val groupChannel: GroupChannel, protected val dataExtractor: ISendbirdDataExtractor) : IChatChannel {
    /**
     * Holds the typing-debounce subscription; null until initializeChannel runs and replaced on
     * each later call.
     */
    private var chatChannelDisposable: CompositeDisposable? = null
    /**
     * PublishSubject drops values sent before anyone subscribes, so typing events before
     * initializeChannel are never debounced.
     */
    private val userTypingEventObservable: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }
    private val STOP_TYPING_THROTTLE_IN_SECONDS = 3L
    private var REVERSE = false
    private var IS_INCLUSIVE = false
    /**
     * These flags are read when building every message query's payload filter and list params.
     */
    private var INCLUDE_META_ARRAY = false
    /**
     * Page size for the before and after fetches, also reported through messageResultPageSize.
     */
    private val RESULT_SIZE = 100
    /**
     * Messages asked for on each side of the timestamp in getPreviousAndNextMessages.
     */
    private val PREV_NEXT_RESULT_SIZE = 100
    /**
     * Lazy, so it is only built the first time an automator-build branch asks for canned messages.
     */
    private val mobitoSendbird: MobitoSendbird by lazy { MobitoSendbird(AppHolder.instance, dataExtractor) }
    private val gson: Gson by lazy { Gson() }
    /**
     * Prefix for per-channel draft keys; see getDraftKey.
     */
    private val draftPrefix = "draft_"
    /**
     * Clearing the old composite first means calling this twice leaves only one live debounce
     * subscription; the Observable emits true once and completes.
     */
    override fun initializeChannel() = Observable.create<Boolean> {
        chatChannelDisposable?.clear()
        chatChannelDisposable = CompositeDisposable()
        // A typing event gets through only after 3 seconds pass with no newer event. The event
        // that gets through calls endTyping only when it is true, since a false one has already
        // ended typing.
        chatChannelDisposable?.add(userTypingEventObservable
                .debounce(STOP_TYPING_THROTTLE_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe { if (it) groupChannel.endTyping() })
        it.onNext(true)
        it.onComplete()
    }


    /**
     * Turns an SDK exception into the app's ErrorModel through the extractor, so subscribers
     * always see ErrorModel rather than a Sendbird type.
     */
    private fun getErrorModel(exception : Exception) : ErrorModel = dataExtractor.mapErrorFromSendbird(exception)
    /**
     * Delegates to getMessagesBeforeTime: up to 100 messages older than fromTs.
     */
    override fun fetchPreviousSucceededMessages(fromTs: Long, pagination: Boolean): Observable<MutableList<IMessage>> {
        return getMessagesBeforeTime(fromTs, pagination)
    }

    /**
     * Delegates to getMessagesAfterTime: up to 100 messages newer than toTs.
     */
    override fun fetchNextMessages(toTs: Long, pagination: Boolean): Observable<MutableList<IMessage>> {
        return getMessagesAfterTime(toTs, pagination)
    }

    /**
     * Asks the SDK for messages changed since toTs and emits only the first list the callback
     * gives, mapped through convertToListOfMessages; the other callback values are not used.
     */
    override fun fetchMessagesChanges(toTs: Long, pagination: Boolean) = Observable.create<MutableList<IMessage>> {
        val payloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, pagination)
        groupChannel.getMessageChangeLogsSinceTimestamp(toTs, MessageChangeLogsParams(payloadFilter), { list, list2, haveMore, token, exception ->
            // Automator builds are served canned messages instead of Sendbird results
            if (AppBuild.isAutomatorBuild) {
                val messageList = mobitoSendbird.getChatMessages("messages")
                it.onNext(convertToListOfMessages(messageList))
            } else {
                // A null list with a null exception emits nothing.
                if (list != null) {
                    val dataSource = convertToListOfMessages(list)
                    if (!it.isDisposed) {
                        it.onNext(dataSource)
                        it.onComplete()
                    }
                } else if (exception != null) {
                    if (!it.isDisposed) {
                        it.onError(getErrorModel(exception))
                        it.onComplete()
                    }
                }
            }
        })
    }

    /**
     * Long.MAX_VALUE lies after every message timestamp, so the "before" query returns the newest
     * 100 messages of the channel.
     */
    override fun fetchInitialMessages(pagination: Boolean): Observable<MutableList<IMessage>> {
        return getMessagesBeforeTime(Long.MAX_VALUE, pagination)
    }

    /**
     * Builds a user message with the given custom type and attached data, then hands it to
     * sendTextMessageToGroup for the PENDING/result event pair.
     */
    override fun sendTextMessage(message: String, chatCard: ChatCard?, customType: String, parentMessageType: String?) = Observable.create<ChatChannelMessageEvent> {
        val params = UserMessageCreateParams(message)
        params.customType = customType
        // A reply takes precedence: when both a parent message and a chat card are given, only the
        // reply JSON is sent and the card is dropped.
        if (parentMessageType != null) {
            val messageReplyContractJson = JSONObject()
            // The parent message is stored encrypted, and IS_REPLY_MESSAGE_ENCRYPTED tells readers
            // to decrypt it.
            messageReplyContractJson.put(PARENT_MESSAGE_MESSAGE_KEY, dataExtractor.getEncryptedData(parentMessageType))
            messageReplyContractJson.put(IS_REPLY_MESSAGE_ENCRYPTED, true)
            params.data = messageReplyContractJson.toString()
        } else if (chatCard != null) {
            // Without a reply, the card is sent as its Gson JSON, unencrypted.
            params.data = gson.toJson(chatCard)
        }
        sendTextMessageToGroup(params, it)
    }.serialize()

    /** The pending copy goes out from this thread and the result from the SDK's: the streams that call this are serialized. */
    private fun sendTextMessageToGroup(params: UserMessageCreateParams, internal: ObservableEmitter<ChatChannelMessageEvent>) {
        // sendUserMessage returns the SDK's local copy at once and calls the lambda later with the
        // server result or an error.
        val message = groupChannel.sendUserMessage(params) { message1, e ->
            if (!internal.isDisposed) {
                if (e != null) {
                    // On failure the failed message is still mapped when the SDK supplies it, so
                    // the UI can mark that exact bubble as failed; it may be null.
                    val errorMessage = message1?.run {
                        dataExtractor.getMessage(this)
                    }
                    val errorModel = dataExtractor.mapErrorFromSendbird(e)
                    internal.onNext(ChatChannelMessageEvent(errorMessage, MessageEvent.ERROR, errorModel))
                } else {
                    val iMessage = dataExtractor.getMessage(message1)
                    // A sent message the extractor cannot map emits no event, but the stream still
                    // completes.
                    if (iMessage != null) {
                        internal.onNext(ChatChannelMessageEvent(iMessage, MessageEvent.MESSAGE_SENT))
                    }
                }
                internal.onComplete()
            }
            // The extractor is told about the send even when the subscriber has gone away.
            dataExtractor.onMessageSent(groupChannel)
        }
        // Emitted after the SDK call returns; if the result callback fires first, PENDING reaches
        // subscribers after the result.
        val pendingMessage = dataExtractor.getMessage(message)
        if (pendingMessage != null) {
            internal.onNext(ChatChannelMessageEvent(pendingMessage, MessageEvent.PENDING))
        }
    }


    /**
     * Query anchored at toTs: previousResultSize is 100 and the reverse, inclusive and meta-array
     * flags come from the fields above.
     */
    override fun getMessagesBeforeTime(toTs: Long, pagination: Boolean) = Observable.create<MutableList<IMessage>> {
        val params = MessageListParams()
        params.previousResultSize = RESULT_SIZE
        params.isReverse = REVERSE
        params.messageTypeFilter = MessageTypeFilter.ALL
        params.isInclusive = IS_INCLUSIVE
        params.messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, pagination)
        // The before and after fetches use the same parameters apart from the result sizes, which
        // ask for messages before or after the timestamp respectively.
        groupChannel.getMessagesByTimestamp(toTs, params, BaseMessagesHandler(getMessagesHandler(it)))
    }
    /**
     * Shared callback for all timestamp queries; it completes after a successful list, and emits
     * the mapped ErrorModel on failure.
     */
    private fun getMessagesHandler(internal: ObservableEmitter<MutableList<IMessage>>): (List<BaseMessage>?, SendbirdException?) -> Unit = { list: List<BaseMessage>?, exception: SendbirdException? ->

        if (AppBuild.isAutomatorBuild) {
            val messageList = mobitoSendbird.getChatMessages("messages")
            internal.onNext(convertToListOfMessages(messageList))
        } else {
            if (list != null) {
                val dataSource = convertToListOfMessages(list)
                if (!internal.isDisposed) {
                    internal.onNext(dataSource)
                    internal.onComplete()
                }
            } else if (exception != null) {
                if (!internal.isDisposed) {
                    internal.onError(getErrorModel(exception))
                    internal.onComplete()
                }
            }
        }
    }


    /**
     * Zero previous and 100 next results, so only messages after fromTs come back.
     */
    override fun getMessagesAfterTime(fromTs: Long, pagination: Boolean) = Observable.create<MutableList<IMessage>> {
        val params = MessageListParams()
        params.previousResultSize = 0
        params.nextResultSize = RESULT_SIZE
        params.isReverse = REVERSE
        params.messageTypeFilter = MessageTypeFilter.ALL
        params.isInclusive = IS_INCLUSIVE
        params.messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, pagination)

        groupChannel.getMessagesByTimestamp(fromTs, params, BaseMessagesHandler(getMessagesHandler(it)))
    }

    /**
     * Each call forwards the start or end to the SDK at once and also feeds the debounce stream
     * set up in initializeChannel.
     */
    override fun sendTypingEvent(startTyping: Boolean) {
        if (startTyping) {
            groupChannel.startTyping()
        } else {
            groupChannel.endTyping()
        }
        // For example, a start at 0 s followed by no further call makes the debounce emit true at
        // 3 s, which sends endTyping; a new call within 3 s restarts the wait.
        userTypingEventObservable.onNext(startTyping)
    }

    override val channelUrl: String get() {
        return groupChannel.url
    }


    /**
     * Maps each SDK message through the extractor and drops any it returns null for, so the result
     * can be shorter than the input; an empty input gives an empty list.
     */
    private fun convertToListOfMessages(list: List<BaseMessage>): MutableList<IMessage> {
        val dataSource = mutableListOf<IMessage>()
        list.forEach {
            dataExtractor.getMessage(it)?.run { dataSource.add(this) }
        }

        return dataSource
    }

    override val unreadMessageCount: Int get() {
        return groupChannel.unreadMessageCount
    }

    /**
     * Passes no completion handler, so the extractor is notified right away, before the server
     * confirms the read.
     */
    override fun markMessagesAsRead() {
        groupChannel.markAsRead(null)
        dataExtractor.onMessageRead(groupChannel)
    }

    override val isPushEnabled: Boolean get() {
        return groupChannel.isPushNotificationsToBeShown()
    }

    /**
     * When the current push state already matches, no request is made and the current value is
     * emitted at once.
     */
    override fun setPushPreference(enable: Boolean): Observable<Boolean> {
        if (isPushEnabled != enable) {
            // enable maps to PushTriggerOption.ALL and disable to OFF; no other option is set
            // here.
            var pushOption = GroupChannel.PushTriggerOption.OFF
            if (enable) {
                pushOption = GroupChannel.PushTriggerOption.ALL
            }
            return Observable.create<Boolean> {
                groupChannel.setMyPushTriggerOption(pushOption) { e: SendbirdException? ->
                    if (e != null) {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        if (!it.isDisposed) {
                            it.onNext(true)
                        }
                    }
                    // The extractor is notified after the callback whether the change succeeded or
                    // failed.
                    dataExtractor.onGroupMuteStatusChanged(groupChannel)
                }
            }
        } else {
            return Observable.just(isPushEnabled)
        }
    }

    /**
     * Null when the channel has no last message or the extractor cannot map it.
     */
    override val lastMessage: IMessage? get() {
        groupChannel.lastMessage?.run {
            return dataExtractor.getMessage(this)
        }
        return null
    }

    /**
     * Counts joined members only, the same value participantCount returns.
     */
    override val memberCount: Int get() {
        return groupChannel.joinedMemberCount
    }
    /**
     * Zips one page of members with the operator list and marks members whose IDs appear among
     * operators as admin, then drops the current user; for example members A, B and me with
     * operator B give [A, B(admin)].
     */
    override fun getParticipantListPagination(query : IChatGroupMemberList): Observable<MutableList<IGroupUser>> {
        // The operator fetch is asked to resolve errors as an empty list, so an operator lookup
        // failure leaves everyone non-admin instead of failing the zip.
        return Observable.zip(query.fetchMemberList()
                , getOperatorList(resolveOnResponseError = true), BiFunction { memberList, operatorList ->
            val responseList = mutableListOf<IGroupUser>()

            val operatorIds = operatorList.map { it -> it.getUserId() }.toList()
            memberList.forEach {
                if(operatorIds.contains(it.getUserId())) {
                    it.setAdmin(true)
                }

                if(!it.isCurrentUser())
                    responseList.add(it)
            }
            return@BiFunction responseList
        })
    }

    /**
     * Reads members already cached on the channel object; no network call is made.
     */
    override fun getMembers(count: Int): MutableList<IGroupUser> {
        val dataSource = mutableListOf<IGroupUser>()
        // A positive count caps the result, e.g. count 5 with 3 members gives 3; zero or a
        // negative count returns all members.
        val max = if (count > 0) min(count, groupChannel.memberCount) else groupChannel.memberCount
        for (i in 0 until max) {
            val groupUser = groupChannel.members[i]
            // Null entries are skipped, so the list can hold fewer than max users.
            if (groupUser != null) {
                val iGroupUser = dataExtractor.getGroupUser(groupUser)
                dataSource.add(iGroupUser)
            }
        }
        return dataSource
    }

    /**
     * Automator builds report success without contacting the server.
     */
    override fun joinChannel(): Observable<Boolean> {
        return Observable.create {
            if (AppBuild.isAutomatorBuild) {
                it.onNext(true)
            } else {
                groupChannel.join { e: SendbirdException? ->
                    if (e == null) {
                        it.onNext(true)
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }

                    it.onComplete()
                }
            }
        }
    }
    /**
     * A non-positive limit, the default -1, uses the SDK's default query size; only the first page
     * is fetched, through one next() call.
     */
    private fun getOperatorList(limit: Int = -1, resolveOnResponseError: Boolean = false) : Observable<List<IChatUser>> {
        return Observable.create<List<IChatUser>> {
            val query = if (limit > 0) groupChannel.createOperatorListQuery(limit) else groupChannel.createOperatorListQuery()
            query.next { list, e ->
                if (e != null){
                    // With resolveOnResponseError, a failed query emits an empty list, so zip
                    // callers still get a value.
                    if(resolveOnResponseError){
                        it.onNext(emptyList())
                    }else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                }else {
                    // A null or empty result also emits an empty list.
                    if (list.isNullOrEmpty()) {
                        it.onNext(emptyList())
                    } else {
                        val dataSource = mutableListOf<IChatUser>()
                        list.forEach { user ->
                            val groupUser = dataExtractor.getUserInfo(user)
                            dataSource.add(groupUser)
                        }
                        if (!it.isDisposed)
                            it.onNext(dataSource)
                    }
                }
                if(!it.isDisposed) it.onComplete()

            }
        }
    }
    /**
     * Reads the "desc" field of the channel's data JSON; null data, a missing key or data that is
     * not valid JSON all give an empty string.
     */
    override val channelDescription: String get() {
        groupChannel.data?.apply {
            return try {
                val jsonObject = JSONObject(this)
                if (jsonObject.has("desc")) {
                    jsonObject.getString("desc")
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }

    override val participantCount: Int get() {
        return groupChannel.joinedMemberCount
    }

    /**
     * Ends the typing debounce; the PublishSubject itself stays and is subscribed again if
     * initializeChannel runs later.
     */
    override fun destroyChannel() {
        chatChannelDisposable?.clear()
        chatChannelDisposable?.dispose()
    }

    /**
     * Only MemberState.JOINED counts; an invited member gets false.
     */
    override fun hasUserJoinedThisGroup(): Boolean {
        return groupChannel.myMemberState == MemberState.JOINED
    }

    /**
     * Completes after true or an error, and emits nothing if the subscriber has already gone.
     */
    override fun leaveGroup(): Observable<Boolean> {
        return Observable.create<Boolean> {
            groupChannel.leave { e: SendbirdException? ->
                if (!it.isDisposed) {
                    if (e == null) {
                        it.onNext(true)
                    } else {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                    it.onComplete()
                }
            }
        }
    }

    /**
     * The channel URL is appended as is, with no encoding, as the groupId query value.
     */
    override val invitationUrl: String get() {
        return "https://www.app.example/groups?groupId=" + channelUrl
    }

    override fun createdAt() : Long = groupChannel.createdAt

    /**
     * Removal is a ban carrying the given reason text and code; success emits true and completes.
     */
    override fun removeUser(userId: String, reason: String, reasonCode: Int): Observable<Boolean> {
        return Observable.create<Boolean> {
            groupChannel.banUser(userId, reason, reasonCode) { e ->
                if (e != null) {
                    if (!it.isDisposed) {
                        it.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                } else {
                    if (!it.isDisposed) {
                        it.onNext(true)
                        it.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Builds the upload parameters for a local file; the guid argument goes into customType, the
     * field that marks the kind of message.
     */
    private fun sendFileMessageToSendBird(path: String, fileName: String, caption: String?, guid: String, parentMessageId: String?, handler: FileMessageHandler): BaseMessage? {
        val fileParams = FileMessageCreateParams()
        fileParams.file = File(path)
        fileParams.fileName = fileName
        fileParams.customType = guid
        var isDataPresent: Boolean? = null
        if (parentMessageId != null) {
            // Replies carry the encrypted parent message, with the caption alongside it
            val messageReplyContractJson = JSONObject()
            messageReplyContractJson.put(PARENT_MESSAGE_MESSAGE_KEY, dataExtractor.getEncryptedData(parentMessageId))
            messageReplyContractJson.put(IS_REPLY_MESSAGE_ENCRYPTED, true)
            // Here a blank caption is left out, while the non-reply branch below only skips a null
            // or empty one, so a caption of spaces is sent only for non-replies.
            if (!caption.isNullOrBlank()) {
                messageReplyContractJson.put(GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY, caption)
            }
            isDataPresent = true
            fileParams.data = messageReplyContractJson.toString()
        }

        // Without a reply, the caption becomes the whole data string as plain text instead of
        // JSON.
        if (isDataPresent == null) {
            if (!caption.isNullOrEmpty()) {
                fileParams.data = caption
            }
        }

        // Returns the SDK's pending copy; the upload result arrives later through handler.
        return groupChannel.sendFileMessage(fileParams, handler)
    }

    /**
     * Wraps the upload in the same PENDING then result event pattern as text sends; serialize()
     * keeps the two events from different threads in order.
     */
    private fun sendFileMessageToSendBird(filePath: String, fileName: String, caption: String?, messageType: String, parentMessageId: String? = null) = Observable.create<ChatChannelMessageEvent>{
        val handler = FileMessageHandler { fileMessage: FileMessage?, e: SendbirdException? ->
            if (!it.isDisposed) {
                if (e != null) {
                    val errorMessage = fileMessage?.run {
                        dataExtractor.getMessage(this)
                    }
                    val errorModel = dataExtractor.mapErrorFromSendbird(e)
                    it.onNext(ChatChannelMessageEvent(errorMessage, MessageEvent.ERROR, errorModel))
                    it.onComplete()
                } else {
                    // On success with a null fileMessage nothing is emitted here.
                    fileMessage?.run {
                        val iMessage = dataExtractor.getMessage(this)
                        if (iMessage != null) {
                            it.onNext(ChatChannelMessageEvent(iMessage, MessageEvent.MESSAGE_SENT))
                        }
                        it.onComplete()
                    }
                }
            }
            dataExtractor.onMessageSent(groupChannel)
        }
        val pendingFileMessage = sendFileMessageToSendBird(filePath, fileName, caption, messageType, parentMessageId, handler)
        val iMessage = dataExtractor.getMessage(pendingFileMessage)
        if (iMessage != null && !it.isDisposed) it.onNext(ChatChannelMessageEvent(iMessage, MessageEvent.PENDING))
    }.serialize()
    /**
     * The size argument is passed into the caption parameter of the upload helper.
     */
    override fun sendFileMessage(filePath: String, fileName: String, size: String?, fileType: String, parentMessageId: String?): Observable<ChatChannelMessageEvent> {
        return sendFileMessageToSendBird(filePath, fileName, size, fileType, parentMessageId)
    }

    /**
     * Each call returns a new query over joined members, 100 per page, with operators first and
     * then the rest in alphabetical order.
     */
    override val participantListQuery: MemberListQuery get() {
        val filter = MemberStateFilter.JOINED
        val order = MemberListQuery.Order.OPERATOR_THEN_MEMBER_ALPHABETICAL
        val queryParams = MemberListQueryParams(limit = 100, memberStateFilter = filter, order = order)
        return groupChannel.createMemberListQuery(queryParams)
    }

    /**
     * Unlike sendTextMessage, no PENDING event is emitted; the stream emits true when the sent
     * message maps through the extractor, false when it does not, or an error.
     */
    override fun shareTextMessageToGroup(message: String, chatCard: ChatCard?) = Observable.create<Boolean> {
        val userMessageParams = UserMessageCreateParams(message)
        if (chatCard != null) {
            userMessageParams.data = gson.toJson(chatCard)
        }
        groupChannel.sendUserMessage(userMessageParams) { userMessage, e ->
            if (e == null) {
                val iMessage = dataExtractor.getMessage(userMessage)
                it.onNext(iMessage != null)
            } else {
                if (!it.isDisposed) {
                    it.onError(dataExtractor.mapErrorFromSendbird(e))
                }
            }
            dataExtractor.onMessageSent(groupChannel)
            if (!it.isDisposed) {
                it.onComplete()
            }
        }
    }

    override val sendBirdDataExtractor get() = dataExtractor

    /**
     * Drops the PENDING event and turns the result into a Boolean: true for MESSAGE_SENT and false
     * for ERROR.
     */
    override fun shareFileMessageToGroup(filePath: String, fileName: String, size: String?, fileType: String): Observable<Boolean> {
        return sendFileMessageToSendBird(filePath, fileName, size, fileType).filter { it.event != MessageEvent.PENDING }.map { it.event == MessageEvent.MESSAGE_SENT }
    }

    override val isGroupFrozen: Boolean get() {
        return groupChannel.isFrozen
    }

    /**
     * Freezing goes through the SDK; the result is true or a mapped error, followed by completion
     * while the subscriber is still there.
     */
    override fun freezeChannel(): Observable<Boolean> {
        val observable = Observable.create<Boolean>{
            groupChannel.freeze { e ->
                if (!it.isDisposed) {
                    if (e != null) it.onError(dataExtractor.mapErrorFromSendbird(e)) else it.onNext(true)
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
        }
        return observable
    }

    override fun unfreezeChannel(): Observable<Boolean> {
        val observable = Observable.create<Boolean> {
            groupChannel.unfreeze { e ->
                if (!it.isDisposed) {
                    if (e != null) it.onError(dataExtractor.mapErrorFromSendbird(e)) else it.onNext(true)
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            }
        }
        return observable
    }

    override val isUserMuted: Boolean get() {
        return groupChannel.myMutedState == MutedState.MUTED
    }

    /**
     * Each subscription asks the SDK afresh and packs its muted flag, description, start, end and
     * remaining time into a MuteInfo.
     */
    override val currentUserMuteInfo: Observable<MuteInfo> get() = Observable.create<MuteInfo>{
        groupChannel.getMyMutedInfo { isMuted, description, startAt, endAt, remainingDuration, e ->
            if (e == null) {
                it.onNext(MuteInfo(isMuted, description, startAt, endAt, remainingDuration))
            } else {
                it.onError(dataExtractor.mapErrorFromSendbird(e))
            }
            if (!it.isDisposed) {
                it.onComplete()
            }
        }
    }

    /**
     * Drafts are kept per channel through the extractor's storage, keyed by getDraftKey.
     */
    override val draftedMessage: String get() {
        return dataExtractor.getStringFromStorage(getDraftKey())
    }

    /**
     * For example, a channel URL "abc" gives the key "draft_abc".
     */
    private fun getDraftKey() = draftPrefix + groupChannel.url

    override fun setMessageDraft(message: String) {
        dataExtractor.setStringToStorage(getDraftKey(), message)
    }

    override val channelType: String get() {
        // Empty string when the channel has no custom type.
        return groupChannel.customType ?: ""
    }

    /**
     * True only when the custom type equals the GROUP_CHAT enum name exactly.
     */
    override val isGroupChannel: Boolean get() {
        return groupChannel.customType == ChatType.GROUP_CHAT.name
    }

    /**
     * Joined members whose nickname starts with the given text; a null nickname passes no prefix
     * filter.
     */
    private fun getGroupMemberListNicknameFilterQuery(nickname: String?) : MemberListQuery{
        val filter = MemberStateFilter.JOINED
        val queryParams = MemberListQueryParams(nicknameStartsWithFilter = nickname, memberStateFilter = filter)
        return groupChannel.createMemberListQuery(queryParams)
    }

    /**
     * Searches the first page of members whose nickname starts with teamName, then picks the one
     * whose userId matches exactly; no match gives an error with a user-facing message.
     */
    override fun getGroupMemberInfo(userId : String , teamName: String) = Observable.create<IGroupUser> {
        getGroupMemberListNicknameFilterQuery(teamName).next { list, e ->
            if (e != null) {
                if (!it.isDisposed) {
                    it.onError(getErrorModel(e))
                    it.onComplete()
                }
            } else {
                if (!it.isDisposed) {
                    val userList = list?.filter { member -> member.userId == userId }
                    userList?.firstOrNull()?.let { groupUser ->
                        it.onNext(dataExtractor.getGroupUser(groupUser))
                    } ?: it.onError(Exception("There seems to be an error with chats. Please try again in a while."))
                    it.onComplete()
                }
            }
        }
    }
    /**
     * Centers a page on the timestamp: up to 100 messages before and 100 after, answered through
     * the shared messages handler.
     */
    override fun getPreviousAndNextMessages(timestamp: Long, pagination: Boolean): Observable<MutableList<IMessage>> = Observable.create<MutableList<IMessage>> { internal ->
        val filter = MessageTypeFilter.ALL

        val params = MessageListParams()
        params.previousResultSize = PREV_NEXT_RESULT_SIZE
        params.nextResultSize = PREV_NEXT_RESULT_SIZE
        params.isReverse = REVERSE
        params.messagePayloadFilter = MessagePayloadFilter(INCLUDE_META_ARRAY, pagination)
        params.messageTypeFilter = filter

        groupChannel.getMessagesByTimestamp(timestamp, params, BaseMessagesHandler(getMessagesHandler(internal)))
    }

    /**
     * Sends a contest invite as a text message whose visible text summarises the contest and whose
     * data carries the full card, encrypted.
     */
    override fun sendContestToGroup(contestCardData: ChatContestCard, rematch: Boolean, copyTeam: Boolean): Observable<ChatChannelMessageEvent> {
        return Observable.create<ChatChannelMessageEvent> { messageEmitter ->
            val userMessageParams = UserMessageCreateParams()
            val json = gson.toJson(contestCardData)

            // Only a positive entry fee is shown as an amount; zero or less reads "Entry: Free".
            val contestDetail = if (contestCardData.match.contestCardMetaInfo.entryFee > 0) {
                "Entry: ₹${AmountFormatter.format(contestCardData.match.contestCardMetaInfo.entryFee)}"
            } else {
                "Entry: Free"
            }

            // copyTeam wins over rematch; for example rematch with squads IND and AUS gives
            // "Rematch | IND vs AUS (Entry: Free)" for a zero fee.
            val joinString = if (copyTeam) "Challenge" else if (rematch) "Rematch" else "Contest Invite"
            // The first squad is treated as home and the last as away.
            val hometeamName = contestCardData.match.squadList.firstOrNull()?.shortTeamName
            val awayteamName = contestCardData.match.squadList.lastOrNull()?.shortTeamName

            val content = "$joinString | $hometeamName vs $awayteamName ($contestDetail)"

            val jsonObject = JSONObject()
            // The card's Gson JSON is stored as a string value under CONTEST_CARD_KEY, and the
            // whole object is then encrypted.
            jsonObject.put(CONTEST_CARD_KEY, json)

            userMessageParams.data = dataExtractor.getEncryptedData(jsonObject.toString())
            userMessageParams.message = content
            userMessageParams.customType = "CONTEST_CARD_MESSAGE"
            sendTextMessageToGroup(userMessageParams, messageEmitter)
        }.serialize()
    }

    /**
     * Sends a GIF or sticker by its remote URL rather than by uploading a file, tagged with the
     * GIF_STICKER_MESSAGE custom type.
     */
    override fun sendGiphyGifStickerMediaMessage(giphyMediaId: String, mediaType: String, mediaUrl: String, width: Int, height: Int , caption: String): Observable<ChatChannelMessageEvent> {
        return Observable.create<ChatChannelMessageEvent> {
            val fileMessageParams = FileMessageCreateParams(mediaUrl)
            fileMessageParams.mimeType = "image/gif"
            // The caption doubles as the file name and is also repeated in the data JSON below.
            fileMessageParams.fileName = caption
            fileMessageParams.customType = "GIF_STICKER_MESSAGE"

            val giphyGifStickerJsonObject = JSONObject()

            giphyGifStickerJsonObject.put(GIF_STICKER_MEDIA_ID_KEY, giphyMediaId)
            giphyGifStickerJsonObject.put(GIF_STICKER_MEDIA_TYPE_KEY, mediaType)
            giphyGifStickerJsonObject.put(GIF_STICKER_MEDIA_URL_KEY, mediaUrl)
            giphyGifStickerJsonObject.put(GIF_STICKER_HEIGHT, height)
            giphyGifStickerJsonObject.put(GIF_STICKER_WIDTH, width)

            // The data holds the media ID, type, URL, width and height nested under
            // GIF_STICKER_KEY with the caption beside it, unencrypted.
            val jsonObject = JSONObject()
            jsonObject.put(GIF_STICKER_KEY, giphyGifStickerJsonObject)
            jsonObject.put(FILE_CAPTION_KEY, caption)

            fileMessageParams.data = jsonObject.toString()

            sendFileMessageToSendBird(fileMessageParams, it)
        }.serialize()

    }

    /**
     * Same PENDING then result flow as sendTextMessageToGroup, but for prepared file message
     * params.
     */
    private fun sendFileMessageToSendBird(fileMessageParams: FileMessageCreateParams,internal: ObservableEmitter<ChatChannelMessageEvent>) {
        val message = groupChannel.sendFileMessage(fileMessageParams) { fileMessage: FileMessage?, e: SendbirdException? ->
            if (!internal.isDisposed) {
                if (e != null) {
                    val errorMessage = fileMessage?.run {
                        dataExtractor.getMessage(this)
                    }
                    val errorModel = dataExtractor.mapErrorFromSendbird(e)
                    internal.onNext(ChatChannelMessageEvent(errorMessage, MessageEvent.ERROR, errorModel))
                } else {
                    val iMessage = dataExtractor.getMessage(fileMessage)
                    if (iMessage != null) {
                        internal.onNext(ChatChannelMessageEvent(iMessage, MessageEvent.MESSAGE_SENT))
                    }
                }
                internal.onComplete()
            }
            dataExtractor.onMessageSent(groupChannel)
        }
        val pendingMessage = dataExtractor.getMessage(message)
        if (pendingMessage != null) {
            internal.onNext(ChatChannelMessageEvent(pendingMessage, MessageEvent.PENDING))
        }
    }

    /**
     * Lets callers know how many messages a full page holds, e.g. to decide whether older pages
     * may exist.
     */
    override val messageResultPageSize get() = RESULT_SIZE

    /**
     * 100 before plus 100 after plus one more gives 201.
     */
    override val prevNextMessagseResultSize get() = (PREV_NEXT_RESULT_SIZE * 2) + 1

    /**
     * Reloads the channel's state from the server; automator builds emit true without a request.
     */
    protected fun refreshChannel() = Observable.create<Boolean> {
        if (AppBuild.isAutomatorBuild) {
            it.onNext(true)
        } else {
            groupChannel.refresh { e: SendbirdException? ->
                if (e == null) {
                    it.onNext(true)
                } else {
                    it.onError(dataExtractor.mapErrorFromSendbird(e))
                }
            }
        }
    }

    /**
     * Emits the SDK's reaction event; a missing event without an error becomes a bare Throwable
     * error.
     */
    override fun addMessageReaction(message: BaseMessage, reactionKey: String) = Observable.create<ReactionEvent> {
        groupChannel.addReaction(message, reactionKey, { reactionEvent: ReactionEvent?, e: SendbirdException? ->
            if (e != null) {
                it.onError(dataExtractor.mapErrorFromSendbird(e))
            } else {
                if (reactionEvent != null) {
                    it.onNext(reactionEvent)
                } else {
                    it.onError(Throwable())
                }
            }
        })
    }

    /**
     * Mirrors addMessageReaction but deletes the reaction key from the message.
     */
    override fun removeMessageReaction(message: BaseMessage, reactionKey: String) = Observable.create<ReactionEvent> {
        groupChannel.deleteReaction(message, reactionKey, { reactionEvent: ReactionEvent?, e: SendbirdException? ->
            if (e != null) {
                it.onError(dataExtractor.mapErrorFromSendbird(e))
            } else {
                if (reactionEvent != null) {
                    it.onNext(reactionEvent)
                } else {
                    it.onError(Throwable())
                }
            }
        })
    }

}
