package common

import analytics.AnalyticsEvent
import android.content.Context
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import o.GraphQlClient

/**
 * The social side of chat: search tags, user relations, analytics and feature switches, reached
 * through the app's GraphQL client.
 */
interface SocialFeature {
    /** The quick search tags of the GIF picker (or other tag kinds). */
    fun getSearchTags(searchTag: SearchTag): Observable<GetSearchQuery.Data>

    /** The card data (GL band, H2H) of a group on the chat list. */
    fun getGroupCardData(channelId: String): Observable<ChannelCardDataQuery.Data>

    /** The card data of a DM with the given user on the chat list. */
    fun getDMCardData(secondaryUserId: Int): Observable<DMChatCardDataQuery.Data>

    fun trackEvent(event: AnalyticsEvent)

    fun trackEvent(event: NewEvents, destination: EventTracker)

    /** The error shown on screen for a failed call. */
    fun mapError(throwable: Throwable?): ErrorResult

    /** Chat's feature updates (a group or DM created, a request accepted/declined, a user blocked). */
    fun subscribeFeatureUpdate(): Observable<FeatureUpdate>

    fun isGroupChatEnabled(): Boolean
    fun isSuggestionsEnabled(): Boolean
    fun getChatListPollInterval(): Long
    fun isChatListRevampEnabled(): Boolean
    fun isDMEnabled(): Boolean

    /** Blocks the user (they can no longer message or see the blocker). */
    fun blockUser(userId: Int): Observable<Boolean>

    /** The group-invite deep link handled last (its timestamp), so one link opens the invite once. */
    fun saveGroupInviteTimestamp(timestamp: String)
    fun getLastGroupInviteTimestamp(): String?
}

/** A named analytics event with free properties. */
fun SocialFeature.trackCustomEvent(eventName: String, properties: Map<String, Any?>) {
    trackEvent(object : AnalyticsEvent {
        override fun toMap(): Map<String, Any> =
            LinkedHashMap<String, Any>().apply {
                put("eventName", eventName)
                properties.forEach { (k, v) -> if (v != null) put(k, v) }
            }
    })
}

/**
 * The SocialFeature over the app's GraphQL client. Switches are the defaults of this build (no
 * remote config): group chat, DMs on; people suggestions and the revamped list off. Analytics
 * events go to the given tracker (none: dropped).
 */
class GraphQlSocialFeature @JvmOverloads constructor(
    private val client: GraphQlClient,
    private val context: Context? = null,
    private val tracker: ((Map<String, Any>) -> Unit)? = null
) : SocialFeature {
    override fun getSearchTags(searchTag: SearchTag): Observable<GetSearchQuery.Data> =
        client.query(GetSearchQuery(searchTag)).map { it.data!! }

    override fun getGroupCardData(channelId: String): Observable<ChannelCardDataQuery.Data> =
        client.query(ChannelCardDataQuery(channelId)).map { it.data!! }

    override fun getDMCardData(secondaryUserId: Int): Observable<DMChatCardDataQuery.Data> =
        client.query(DMChatCardDataQuery(secondaryUserId)).map { it.data!! }

    override fun trackEvent(event: AnalyticsEvent) {
        tracker?.invoke(event.toMap())
    }

    override fun trackEvent(event: NewEvents, destination: EventTracker) {
        tracker?.invoke(mapOf("eventName" to (event.eventName ?: ""), "destination" to destination.name))
    }

    override fun mapError(throwable: Throwable?): ErrorResult = ErrorResult(throwable?.message ?: "Something went wrong")

    override fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdateBus().observe()

    override fun blockUser(userId: Int): Observable<Boolean> =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation(userId)).map { it.data != null && !it.hasErrors() }

    override fun isGroupChatEnabled(): Boolean = true
    override fun isSuggestionsEnabled(): Boolean = false
    override fun getChatListPollInterval(): Long = 0L
    override fun isChatListRevampEnabled(): Boolean = false
    override fun isDMEnabled(): Boolean = true

    private val prefs get() = context?.getSharedPreferences("chat_store", Context.MODE_PRIVATE)

    override fun saveGroupInviteTimestamp(timestamp: String) {
        prefs?.edit()?.putString("group_invite_timestamp", timestamp)?.apply()
    }

    override fun getLastGroupInviteTimestamp(): String? = prefs?.getString("group_invite_timestamp", null)
}
