/*
 * Declares the app-wide chat service contract. It covers connecting and disconnecting, push
 * registration, channel lookup and creation, group sharing, image compression, and abuse reporting
 * through GraphQL queries and mutations. Analytics is reached through the exposed AnalyticsFeature
 * and two trackChatEvents overloads. Channel, message, typing, reaction and network-connection
 * streams come from subscribe methods as Observables.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupMessageEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MessageReactionEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.model.NewEvents
import com.sendbird.android.channel.query.GroupChannelListQuery
import java.io.File
import analytics.AnalyticsEvent
import o.AnalyticsFeature
import com.apollographql.apollo.api.Response as GraphQlResponse
import io.reactivex.Observable
import org.json.JSONException

public interface IChatFeature {

    public val feature: AnalyticsFeature
    public val sendBirdDataExtractor: ISendbirdDataExtractor
    /**
     * Error codes are declared as Int properties rather than constants, so each implementation
     * supplies its own values.
     */
    public val resourceNotFoundErrorCode: Int
    public val requestFailedErrorCode: Int
    public val ackTimeoutErrorCode: Int
    public val floodProtectionErrorCode: Int
    public val isReportMessageEnableInDM: Boolean
    /**
     * Both list queries are fixed properties, while getChatListQuery returns one for a limit the
     * caller chooses.
     */
    public val groupListQuery: GroupChannelListQuery
    public val chatRequestListQuery: GroupChannelListQuery
    public val userBanTime: Long
    /**
     * Emits the bare query Data, whereas reportProfileReasonListing wraps results in the full
     * Apollo Response.
     */
    public val isUserBannedFromChat: Observable<IsUserBannedFromChatQuery.Data>
    public val reportProfileReasonListing: Observable<GraphQlResponse<GetReportAbuseReasonsQuery.Data>>
    public val communityGuidelinesUrl: String
    public val groupLeaderboardUrl: String

    public fun shareGroupOnWhatsApp(groupId: String): Observable<Boolean>
    public fun getOneOnChannelById(channelId: String): Observable<IOneToOneChatChannel?>
    public fun getGroupChannelById(channelId: String): Observable<IGroupChatChannel?>
    @Throws(JSONException::class)
    public fun requestGroupUpdate(
        channelUrl: String,
        channelName: String,
        channelImage: String,
        channelDescription: String
    ): Observable<Boolean>
    /**
     * Added users are passed as a single String, and the emitted channel may be null.
     */
    @Throws(JSONException::class)
    public fun requestGroupCreate(
        channelName: String,
        channelImage: String,
        channelDescription: String,
        addedUsers: String
    ): Observable<IChatChannel?>
    /**
     * Overloaded with the AnalyticsEvent version further down. The argument type decides which one
     * runs.
     */
    public fun trackChatEvents(chatCustomEvent: NewEvents)
    public fun copyGroupInfo(groupId: String)
    public fun getChatListQuery(limit: Int): GroupChannelListQuery
    public val isNotificationTokenRegistered: Boolean
    public fun registerForPush(deviceToken: String): Observable<Boolean>
    public fun connectChat(): Observable<IChatUser?>
    /**
     * Callers that omit isListenerRemoved pass false.
     */
    public fun disconnectChat(isListenerRemoved: Boolean = false)
    public fun trackChatListLoadedEvent(source: String, chatCount: Int)
    /**
     * Returns its Boolean directly, while compressImage emits the resulting File through an
     * Observable.
     */
    public fun deleteCompressedFile(compressedFilePath: String): Boolean
    public fun compressImage(
        filePath: String,
        serverImageWidth: Int,
        serverImageHeight: Int
    ): Observable<File>
    public fun logoutFromChat(): Observable<Boolean>
    public fun showToastAtCenterOfScreen(toastMessage: String)
    public fun getUnreadCountOfAGroup(channelUrl: String): Observable<Int?>
    public fun subscribeChannelEvents(): Observable<ChannelData>
    public fun subscribeMessageEvents(): Observable<GroupMessageEvent>
    public fun requestStoragePermission(): Observable<PermissionEnum>
    public fun subscribeTypingEvent(): Observable<GroupTypingEvent>
    public fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent>
    public fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent>
    public val isConnected: Boolean
    public fun getMappedChatForContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data?>
    public fun trackChatEvents(event: AnalyticsEvent)
    /**
     * The emitted Response itself may be null here, unlike reportProfileReasonListing.
     */
    public fun getMessageReportReasonListing(reportedEntity: EntityType): Observable<GraphQlResponse<GetReportAbuseReasonsQuery.Data>?>
    /**
     * messageId and reportCategoryId are Int while reportSubCategoryId is a String, so values must
     * be passed in the declared types. The emitted Response may be null.
     */
    public fun reportAbuseMessage(
        messageId: Int,
        reportCategoryId: Int,
        reportSubCategoryId: String,
        reportMessageText: String,
        reportedEntity: String,
        channelUrl: String
    ): Observable<GraphQlResponse<ReportMessageMutation.Data>?>
    /**
     * Returns the link directly, while getGroupById emits the channel asynchronously.
     */
    public fun getGroupInviteLink(channelUrl: String): String
    public fun getGroupById(channelUrl: String): Observable<IChatChannel>
    public fun shareGroupInfo(channelUrl: String)
}
