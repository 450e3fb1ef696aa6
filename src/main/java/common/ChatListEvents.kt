package common

import analytics.AnalyticsEvent
import o.ChannelCount

/** Analytics event properties of the chat list: one value each. */
data class AnalyticsWidget(val value: String)
data class HttpErrorCode(val value: Any?)
data class ErrorMessageText(val value: Any?)
data class PageName(val value: String)
data class AccessFrom(val value: String)
data class TeamPanes(val value: Int)
data class FromCache(val value: Boolean)
data class FetchSuccess(val value: Boolean)
data class FetchedAt(val value: String)
data class FrequencyInterval(val value: String)
data class ShouldFetchOnForeground(val value: Boolean)
data class UpiEnabled(val value: Boolean)

/** "ChatListLoadFailed": the list could not be loaded. */
data class ChatListEvent(val httpErrorCode: HttpErrorCode, val errorMessage: ErrorMessageText, val widget: AnalyticsWidget) :
    AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ChatListLoadFailed",
        "httpErrorCode" to httpErrorCode.value, "errorMessage" to errorMessage.value, "widget" to widget.value)
}

/** "ChatFabClicked": the create button was tapped, with the number of chats shown. */
data class ChatListSizeEvent(val channelCount: ChannelCount, val widget: AnalyticsWidget) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ChatFabClicked",
        "channelCount" to channelCount.count(), "widget" to widget.value)
}

/** "TabPageSelected": a page of the empty state's pager was shown. */
data class TabPageSelectedEvent(val page: PageName, val widget: AnalyticsWidget) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("TabPageSelected", "page" to page.value, "widget" to widget.value)
}

/** "PluggerFlagFetched": the remote config values the chat tab read, and how they were fetched. */
data class PluggerFlagFetchedEvent(
    val teamPanes: TeamPanes,
    val chatBackgroundImage: app.ChatBackgroundImage,
    val extra: Any?,
    val installedAppDialogTime: app.InstalledAppDialogTime,
    val fromCache: FromCache,
    val fetchSuccess: FetchSuccess,
    val fetchedAt: FetchedAt,
    val frequencyInterval: FrequencyInterval,
    val shouldFetchOnForeground: ShouldFetchOnForeground,
    val upiEnabled: UpiEnabled,
    val accessFrom: AccessFrom
) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("PluggerFlagFetched",
        "CMT_DEFAULT_TEAM_PANES" to teamPanes.value, "chat_background_image" to chatBackgroundImage.value(),
        "installed_app_dialog_time" to installedAppDialogTime.value(), "fromCache" to fromCache.value,
        "fetchSuccess" to fetchSuccess.value, "fetchedAt" to fetchedAt.value, "frequencyInterval" to frequencyInterval.value,
        "shouldFetchOnForeground" to shouldFetchOnForeground.value, "show_upi_intent_flow" to upiEnabled.value,
        "accessFrom" to accessFrom.value)
}

data class H2HOpponentId(val value: Long)
data class H2HOpponentScore(val value: Any?)
data class H2HSelfScore(val value: Any?)

/** "H2HChatWindowBtnClicked": the head-to-head band of a DM was tapped. */
data class H2HChatWindowBtnClickedEvent(
    val channelInfo: o.ChannelInfo,
    val opponentId: H2HOpponentId,
    val opponentScore: H2HOpponentScore,
    val selfScore: H2HSelfScore
) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("H2HChatWindowBtnClicked", "channelUrl" to channelInfo.value(),
        "opponentId" to opponentId.value, "opponentScore" to opponentScore.value, "selfScore" to selfScore.value)
}

data class MessageInfo(val value: Long)
data class SenderInfo(val value: Long)
data class ReactionKeyInfo(val value: String)

/** "ReactionBottomSheetLoaded": the all-reactions sheet of a message opened. */
data class BottomSheetLoadedEvent(val channelInfo: o.ChannelInfo, val messageInfo: MessageInfo, val sendrInfo: SenderInfo) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ReactionBottomSheetLoaded", "channelUrl" to channelInfo.value(),
        "messageId" to messageInfo.value, "senderId" to sendrInfo.value)
}

/** "ReactionTabSelected": a reaction's tab of that sheet was chosen. */
data class ReactionTabSelectedEvent(val channelInfo: o.ChannelInfo, val messageInfo: MessageInfo, val reactionKeyInfo: ReactionKeyInfo,
                                    val sendrInfo: SenderInfo) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ReactionTabSelected", "channelUrl" to channelInfo.value(),
        "messageId" to messageInfo.value, "reactionKey" to reactionKeyInfo.value, "senderId" to sendrInfo.value)
}

data class ChannelType(val isDM: Boolean)
data class ErrorCode(val value: Int)
data class ErrorMessage(val value: String)
data class MessageRef(val value: Long)

/** "ReactionTabLoadFailed": the users of a reaction tab could not be loaded. */
data class TabLoadFailedEvent(val channelInfo: o.ChannelInfo, val errorCode: ErrorCode, val errorMessage: ErrorMessage,
                              val channelType: ChannelType, val messageRef: MessageRef, val reactionKeyInfo: ReactionKeyInfo,
                              val senderInfo: SenderInfo) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ReactionTabLoadFailed", "channelUrl" to channelInfo.value(),
        "errorCode" to errorCode.value, "errorMessage" to errorMessage.value, "channelType" to (if (channelType.isDM) "DM" else "GROUP"),
        "messageId" to messageRef.value, "reactionKey" to reactionKeyInfo.value, "senderId" to senderInfo.value)
}

private fun mapOfNonNull(eventName: String, vararg pairs: Pair<String, Any?>): Map<String, Any> =
    LinkedHashMap<String, Any>().apply {
        put("eventName", eventName)
        pairs.forEach { (k, v) -> if (v != null) put(k, v) }
    }
