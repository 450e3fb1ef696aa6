/*
 * Analytics events of the chat list, each flattened by toMap. The map starts with the event name
 * under "eventName", followed by each named property whose value is not null, in the order given.
 * One-value wrapper types carry the single property values.
 */
package common

import analytics.AnalyticsEvent
import o.ChannelCount

/** Analytics event properties of the chat list: one value each. */
data class AnalyticsWidget(val value: String)
data class PageName(val value: String)

/** "ChatFabClicked": the create button was tapped, with the number of chats shown. */
data class ChatListSizeEvent(val channelCount: ChannelCount, val widget: AnalyticsWidget) : AnalyticsEvent {
    /**
     * Example: widget "list" gives eventName, channelCount and widget; if count() gives null, that
     * key is left out.
     */
    override fun toMap(): Map<String, Any> = mapOfNonNull("ChatFabClicked",
        "channelCount" to channelCount.count(), "widget" to widget.value)
}

/** "TabPageSelected": a page of the empty state's pager was shown. */
data class TabPageSelectedEvent(val page: PageName, val widget: AnalyticsWidget) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("TabPageSelected", "page" to page.value, "widget" to widget.value)
}

data class MessageInfo(val value: Long)
data class SenderInfo(val value: Long)
data class ReactionKeyInfo(val value: String)

/** "ReactionTabSelected": a reaction's tab of that sheet was chosen. */
data class ReactionTabSelectedEvent(val channelInfo: o.ChannelInfo, val messageInfo: MessageInfo, val reactionKeyInfo: ReactionKeyInfo,
                                    val sendrInfo: SenderInfo) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOfNonNull("ReactionTabSelected", "channelUrl" to channelInfo.value(),
        "messageId" to messageInfo.value, "reactionKey" to reactionKeyInfo.value, "senderId" to sendrInfo.value)
}

data class ErrorMessage(val value: String)

/**
 * LinkedHashMap keeps insertion order, so eventName comes first; a later pair with the same key
 * overwrites the earlier value.
 */
private fun mapOfNonNull(eventName: String, vararg pairs: Pair<String, Any?>): Map<String, Any> =
    LinkedHashMap<String, Any>().apply {
        put("eventName", eventName)
        pairs.forEach { (k, v) -> if (v != null) put(k, v) }
    }
