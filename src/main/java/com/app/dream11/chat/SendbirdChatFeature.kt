package com.app.dream11.chat

import com.app.dream11.chat.sendbird.SendbirdDataExtractor

import analytics.AnalyticsEvent
import analytics.AnalyticsEventSender
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.widget.Toast
import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupMessageEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MessageReactionEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.apollographql.apollo.api.Response
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.InitParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import o.AnalyticsFeature
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import o.ApolloGraphQlClient
import o.GraphQlClient
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream

/**
 * The app's chat feature over the chat SDK: connects with the credentials of ChatAuthParamsQuery,
 * finds channels, turns the SDK's channel events into the streams the chat screens subscribe to,
 * registers the push token and sends the chat GraphQL calls (ban check, report reasons, report,
 * contest chat). The SDK's app id is the setting chat.app.id.
 */
class SendbirdChatFeature @JvmOverloads constructor(
    private val context: Context = currentApplication(),
    private val graphQlClient: GraphQlClient = defaultGraphQlClient()
) : IChatFeature {

    /** The constructor the app's service container calls; the providers are not needed here. */
    constructor(appDataProvider: Any?, serviceProvider: Any?) : this()

    private val extractor: ISendbirdDataExtractor =
        SendbirdDataExtractor(context.getSharedPreferences("chat_store", Context.MODE_PRIVATE))
    private val channelEvents = PublishSubject.create<ChannelData>()
    private val messageEvents = PublishSubject.create<GroupMessageEvent>()
    private val typingEvents = PublishSubject.create<GroupTypingEvent>()
    private val reactionEvents = PublishSubject.create<MessageReactionEvent>()
    private val connectionEvents = PublishSubject.create<ConnectionEvent>()
    private var pushToken: String? = null

    private val channelHandler = object : GroupChannelHandler() {
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            val iMessage = extractor.getMessage(message) ?: return
            messageEvents.onNext(GroupMessageEvent(iMessage, channel.url))
            if (channel is GroupChannel) {
                channelEvents.onNext(ChannelData(listOf(wrap(channel)), ChannelEvent.ON_NEW_MESSAGE))
            }
        }

        override fun onTypingStatusUpdated(channel: GroupChannel) {
            val typing: List<IChatUser> = channel.typingUsers.map { extractor.getUserInfo(it) }
            typingEvents.onNext(GroupTypingEvent(typing, channel.url))
        }

        override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
            reactionEvents.onNext(MessageReactionEvent(channel.url, reactionEvent))
        }

        override fun onChannelChanged(channel: BaseChannel) {
            if (channel is GroupChannel) channelEvents.onNext(ChannelData(listOf(wrap(channel)), ChannelEvent.UPDATE))
        }
    }

    private val connectionHandler = object : ConnectionHandler {
        override fun onConnected(userId: String) = Unit
        override fun onDisconnected(userId: String) = connectionEvents.onNext(ConnectionEvent.CONNECTION_ERROR)
        override fun onReconnectSucceeded() = connectionEvents.onNext(ConnectionEvent.RECONNECTION_SUCCESS)
    }

    init {
        SendbirdChat.init(InitParams(System.getProperty("chat.app.id", "LOCAL_APP"), context), null)
    }

    private fun wrap(channel: GroupChannel) = ChatFeatureContants.getChannelFromGroupChannel(channel, extractor)

    override val feature: AnalyticsFeature = object : AnalyticsFeature {
        override fun trackEvent(event: AnalyticsEvent) = trackEvent(AnalyticsEventSender.toNewEvents(event))
        override fun trackEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)
        override fun trackEvent(event: NewEvents, tracker: EventTracker) {
            // Until the app's analytics service has started, chat events are not sent.
            val analytics = ServiceFactory.getInstance()?.analytics ?: return
            analytics.eventTracker.trackEvent(event, analytics.eventContextProvider.get(), tracker)
        }
    }
    override val sendBirdDataExtractor: ISendbirdDataExtractor get() = extractor
    override val resourceNotFoundErrorCode: Int = 400201
    override val requestFailedErrorCode: Int = 800220
    override val ackTimeoutErrorCode: Int = 800180
    override val floodProtectionErrorCode: Int = 900200
    override val isReportMessageEnableInDM: Boolean = true
    override val groupListQuery: GroupChannelListQuery get() = getChatListQuery(100)
    override val chatRequestListQuery: GroupChannelListQuery
        get() = GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams(100, true, MyMemberStateFilter.INVITED))

    /** Ban time in seconds (ten years: a removed member does not come back by itself). */
    override val userBanTime: Long = 10L * 365 * 24 * 60 * 60

    override val isUserBannedFromChat: Observable<IsUserBannedFromChatQuery.Data>
        get() = graphQlClient.query(IsUserBannedFromChatQuery(SendbirdChat.currentUser?.userId?.toIntOrNull() ?: 0)).map { it.data!! }
    override val reportProfileReasonListing: Observable<Response<GetReportAbuseReasonsQuery.Data>>
        get() = graphQlClient.query(GetReportAbuseReasonsQuery(EntityType.MESSAGE_DM))
    override val communityGuidelinesUrl: String = "https://www.app.example/community-guidelines"
    override val groupLeaderboardUrl: String = "https://www.app.example/group-leaderboard"

    override fun shareGroupOnWhatsApp(groupId: String): Observable<Boolean> = Observable.fromCallable {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
            .putExtra(Intent.EXTRA_TEXT, getGroupInviteLink(groupId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val available = intent.resolveActivity(context.packageManager) != null
        if (available) context.startActivity(intent)
        available
    }

    /**
     * A channel lookup connects first when the chat is not connected. The chat list disconnects after each of its
     * loads, so a disconnect can land while the lookup connects or asks: then it connects and asks again.
     */
    private fun channel(channelUrl: String): Observable<GroupChannel> =
        Observable.defer { if (isConnected) Observable.just(Unit) else connectChat().map { } }.flatMap { Observable.create<GroupChannel> { emitter ->
            GroupChannel.getChannel(channelUrl) { channel, e ->
                if (channel != null) {
                    emitter.onNext(channel)
                    emitter.onComplete()
                } else {
                    emitter.onError(extractor.mapErrorFromSendbird(e ?: Exception("Channel not found")))
                }
            }
        } }.retry(CONNECTION_TRIES.toLong()) { (it as? ErrorModel)?.error?.msgCode == SendbirdException.ERR_CONNECTION_REQUIRED.toString() }

    override fun getOneOnChannelById(channelId: String): Observable<IOneToOneChatChannel?> =
        channel(channelId).map { wrap(it) as IOneToOneChatChannel }

    override fun getGroupChannelById(channelId: String): Observable<IGroupChatChannel?> =
        channel(channelId).map { wrap(it) as IGroupChatChannel }

    override fun getGroupById(channelUrl: String): Observable<IChatChannel> = channel(channelUrl).map { wrap(it) }

    override fun requestGroupUpdate(channelUrl: String, channelName: String, channelImage: String, channelDescription: String): Observable<Boolean> =
        Observable.error(ErrorModel("Groups are changed from the group screens."))

    override fun requestGroupCreate(channelName: String, channelImage: String, channelDescription: String, addedUsers: String): Observable<IChatChannel?> =
        Observable.error(ErrorModel("Groups are created from the group screens."))

    override fun trackChatEvents(chatCustomEvent: NewEvents) = feature.trackEvent(chatCustomEvent)

    override fun trackChatEvents(event: AnalyticsEvent) = feature.trackEvent(event)

    override fun copyGroupInfo(groupId: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("group", getGroupInviteLink(groupId)))
    }

    override fun getChatListQuery(limit: Int): GroupChannelListQuery =
        GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams(limit, true, MyMemberStateFilter.JOINED))

    override val isNotificationTokenRegistered: Boolean get() = pushToken != null

    override fun registerForPush(deviceToken: String): Observable<Boolean> = Observable.create { emitter ->
        SendbirdChat.registerPushToken(deviceToken) { token, e ->
            if (e == null) {
                pushToken = token
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(extractor.mapErrorFromSendbird(e))
            }
        }
    }

    override fun connectChat(): Observable<IChatUser?> = graphQlClient.query(ChatAuthParamsQuery()).flatMap { response ->
        val token = response.data?.me?.sendBirdToken ?: throw ErrorModel("No chat credentials.")
        Observable.create<IChatUser?> { emitter ->
            SendbirdChat.connect(token.userId, token.token) { user, e ->
                if (user != null) {
                    SendbirdChat.addChannelHandler(HANDLER_ID, channelHandler)
                    SendbirdChat.addConnectionHandler(HANDLER_ID, connectionHandler)
                    connectionEvents.onNext(ConnectionEvent.CONNECTED)
                    emitter.onNext(extractor.getUserInfo(user))
                    emitter.onComplete()
                } else {
                    emitter.onError(extractor.mapErrorFromSendbird(e ?: Exception("Connection failed")))
                }
            }
        }
    }

    override fun disconnectChat(isListenerRemoved: Boolean) {
        if (isListenerRemoved) {
            SendbirdChat.removeChannelHandler(HANDLER_ID)
            SendbirdChat.removeConnectionHandler(HANDLER_ID)
        } else if (channelEvents.hasObservers()) {
            // a load's own disconnect (the chat list's after each load, the request carousel's after its own) leaves
            // the chat connected while a screen shows its live events
            return
        }
        SendbirdChat.disconnect(null)
    }

    override fun trackChatListLoadedEvent(source: String, chatCount: Int) =
        trackChatEvents(NewEvents("ChatListLoaded").addProperty("source", source).addProperty("chatCount", chatCount))

    override fun deleteCompressedFile(compressedFilePath: String): Boolean = File(compressedFilePath).delete()

    /** Scales the image down to fit the given size (keeping its aspect) and writes it as a JPEG. */
    override fun compressImage(filePath: String, serverImageWidth: Int, serverImageHeight: Int): Observable<File> = Observable.fromCallable {
        // the gallery of Android 11+ gives the window a content (or file) URI, older pickers a path
        val source = (if (filePath.contains("://")) context.contentResolver.openInputStream(android.net.Uri.parse(filePath))?.use { BitmapFactory.decodeStream(it) }
            else BitmapFactory.decodeFile(filePath)) ?: throw ErrorModel("The image could not be read.")
        val scale = minOf(1f, serverImageWidth.toFloat() / source.width, serverImageHeight.toFloat() / source.height)
        val scaled = Bitmap.createScaledBitmap(source, maxOf(1, (source.width * scale).toInt()), maxOf(1, (source.height * scale).toInt()), true)
        val out = File(context.cacheDir, "chat_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        out
    }

    /**
     * The device's push token is taken back from the chat server first (the server takes it only from a connected user,
     * so the chat connects when it is not), then the chat disconnects; a failed unregister is the logout's error.
     */
    override fun logoutFromChat(): Observable<Boolean> = Observable.defer {
        val token = pushToken ?: return@defer Observable.just(Unit)
        Observable.defer { if (isConnected) Observable.just(Unit) else connectChat().map { } }.flatMap { Observable.create<Unit> { emitter ->
            SendbirdChat.unregisterPushToken(token) { e ->
                if (e == null) {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                } else {
                    emitter.onError(extractor.mapErrorFromSendbird(e))
                }
            }
        } }
    }.doOnError { disconnectChat(true) }.map {
        disconnectChat(true)
        pushToken = null
        true
    }

    override fun showToastAtCenterOfScreen(toastMessage: String) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }

    override fun getUnreadCountOfAGroup(channelUrl: String): Observable<Int?> = channel(channelUrl).map { it.unreadMessageCount }

    override fun subscribeChannelEvents(): Observable<ChannelData> = channelEvents

    override fun subscribeMessageEvents(): Observable<GroupMessageEvent> = messageEvents

    override fun requestStoragePermission(): Observable<PermissionEnum> = Observable.just(PermissionEnum.SUCCESS)

    override fun subscribeTypingEvent(): Observable<GroupTypingEvent> = typingEvents

    override fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent> = reactionEvents

    override fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent> = connectionEvents

    override val isConnected: Boolean get() = SendbirdChat.connectionState == SendbirdChat.ConnectionState.OPEN

    override fun getMappedChatForContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data?> =
        graphQlClient.query(GetMappedChatOfContestQuery(contestId)).map { it.data!! }

    override fun getMessageReportReasonListing(reportedEntity: EntityType): Observable<Response<GetReportAbuseReasonsQuery.Data>?> =
        graphQlClient.query(GetReportAbuseReasonsQuery(reportedEntity)).map { it }

    override fun reportAbuseMessage(messageId: Int, reportCategoryId: Int, reportSubCategoryId: String, reportMessageText: String,
                                    reportedEntity: String, channelUrl: String): Observable<Response<ReportMessageMutation.Data>?> =
        graphQlClient.mutate(ReportMessageMutation(reportCategoryId, reportSubCategoryId.toIntOrNull() ?: 0, Input.fromNullable(reportedEntity),
            Input.fromNullable(reportMessageText), channelUrl, messageId.toString())).map { it }

    override fun getGroupInviteLink(channelUrl: String): String = "https://www.app.example/groups?groupId=$channelUrl"

    override fun shareGroupInfo(channelUrl: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getGroupInviteLink(channelUrl))
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private const val HANDLER_ID = "SendbirdChatFeature"
        /** Lookups cut by a disconnect are asked again this often (a chat-list load disconnects twice). */
        private const val CONNECTION_TRIES = 3

        /** The app's GraphQL client on the main endpoint (the setting graphql.endpoint, followed when it changes). */
        @JvmStatic
        fun defaultGraphQlClient(): GraphQlClient {
            var apollo = GraphQlEndpoint.apolloClient(OkHttpClient())
            val current: (Any?) -> ApolloClient = {
                if (apollo.serverUrl.toString() != GraphQlEndpoint.main()) apollo = GraphQlEndpoint.apolloClient(OkHttpClient())
                apollo
            }
            return ApolloGraphQlClient<Throwable>(current, current, { it })
        }

        /** The one chat feature of the process; every screen reaches chat through it. */
        @JvmStatic
        val instance: IChatFeature by lazy { SendbirdChatFeature() }

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
