/*
 * Declares the chat's social operations and implements them over a GraphQL client. Each remote
 * call builds one query or mutation from its arguments, sends it through the client and maps every
 * response to its data, so subscribers receive either the payload or an error. Relation changes
 * are reduced to a ConnectionResult of status and message. Switches are fixed values or a
 * feature-store read, and two one-time flags live in a private preference file that exists only
 * when a Context is given. Analytics events become maps handed to an optional tracker callback,
 * and trackCustomEvent is the shared path from a name and properties to such a map.
 */
package common

import analytics.AnalyticsEvent
import android.content.Context
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.apollographql.apollo.api.Input
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import o.BaseFeature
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
    /** Whether a shared team card offers its "get team" button. */
    fun isTeamButtonFeatureEnabled(): Boolean
    fun getChatListPollInterval(): Long
    fun isChatListRevampEnabled(): Boolean
    fun isDMEnabled(): Boolean

    /** Blocks the user (they can no longer message or see the blocker); the server answers the new status and a message. */
    fun block(userId: Int, userGuid: String): Observable<com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation.Data>

    // The group chat window: group leaderboard band, member status in the group, admins.
    /** The live state of a contest shared as a card in a chat (seats, fee, the user's teams, match status). */
    fun getDynamicContestChatCard(card: com.app.dream11.chat.models.ChatContestCard): Observable<com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Data>

    fun getGlRanks(channelUrl: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery.Data>
    /**
     * These two share one stored flag: once onGroupLeaderboardInfoSheetShown has run,
     * shouldShowGroupLeaderboardInfoSheet answers false for as long as the preference file keeps
     * it.
     */
    fun shouldShowGroupLeaderboardInfoSheet(): Boolean
    fun onGroupLeaderboardInfoSheetShown()
    fun getGameByWlsId(wlsId: String): com.app.dream11.model.GameConfig?
    fun getGroupLeaderboardMaxMembers(): Int
    fun isGroupLeaderboardEnabled(): Boolean
    fun getDefaultTourId(): Int
    fun getGroupLeaderboardBannerUrl(): String
    fun getUserStatus(channelUrl: String, userId: Int): Observable<com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery.Data>
    fun updateUserStatus(groupId: String, statusType: com.app.dream11.core.service.graphql.api.type.StatusType, invitorId: Int):
        Observable<com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation.Data>
    fun makeGroupAdmin(userId: String, channelUrl: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation.Data>
    fun removeAdminFromGroup(userId: String, channelUrl: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation.Data>
    /** The error model of a failed call (the app's own, or one built from the failure's message). */
    fun getErrorModel(error: Throwable): com.app.dream11.model.ErrorModel
    fun postFeatureUpdate(featureUpdate: FeatureUpdate)
    /** Whether the exit-or-block sheet words its text for an inviter who is a group admin. */
    fun isExitOrBlockAdminDescriptionEnabled(): Boolean

    /** Whether the chat input bar offers GIFs and stickers. */
    fun isChatInputBarEnabled(): Boolean

    // The one-to-one window: the opponent's relation and scores, and message requests.
    fun isChatInputEnabled(): Boolean
    fun isH2hBannerEnabled(): Boolean
    /** Whether one-to-one chat is switched off (the DM window then shows no input). */
    fun getChatWindowConfig(): Boolean
    fun getRelationshipStatus(userId: Int): Observable<com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery.Data>
    fun acceptChatRequest(channelUrl: String, userGuid: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation.Data>
    fun declineChatRequest(channelUrl: String, userGuid: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation.Data>
    /** How many message requests wait for the user. */
    fun fetchMessageRequestCount(): Observable<com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery.Data>
    fun declineAndBlockChatRequest(channelUrl: String, userGuid: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation.Data>
    fun exitChannel(userGuid: String): Observable<com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation.Data>

    // Users who reacted to a message.
    fun getUserId(): Int
    fun isHaptikEnabled(): Boolean
    fun fetchReactionUserDetails(userIds: List<String>): Observable<com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery.Data>
    /**
     * Unlike the other remote calls this answers a Single, so the caller gets exactly one result
     * or one error.
     */
    fun fetchChannelAndConnectionInfo(userGuid: String): io.reactivex.Single<com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery.Data>

    /** The group-invite deep link handled last (its timestamp), so one link opens the invite once. */
    fun saveGroupInviteTimestamp(timestamp: String)
    fun getLastGroupInviteTimestamp(): String?

    // Relations with another user (follow button, unblock sheet); each answers the new relation.
    fun follow(userGuid: String): Observable<ConnectionResult>
    fun unfollow(userGuid: String): Observable<ConnectionResult>
    /** Unblocks the user (by their id; the relation becomes none). */
    fun updateStatus(userId: Int, userGuid: String): Observable<ConnectionResult>
    /** Unblocks the user and follows them again. */
    fun unblockUser(userGuid: String): Observable<ConnectionResult>

    fun trackEvent(event: NewEvents)
    fun logEvent(event: NewEvents)

    /** Up to [limit] profiles suggested to the user to follow, for the given screen. */
    fun getRecommendedProfiles(limit: Int, screen: ScreenEnum): Observable<GetRecommendedProfileQuery.Data>

    /** Whether onboarding's first screen has been opened. */
    fun isOnboardingStarted(): Boolean
}

/** A named analytics event with free properties. */
fun SocialFeature.trackCustomEvent(eventName: String, properties: Map<String, Any?>) {
    // trackEvent calls toMap only when a tracker is set, and each call builds a fresh ordered map
    // with eventName first, then the properties in their iteration order. Example: name "Open"
    // with screen="chat" and id=null gives {eventName=Open, screen=chat}.
    trackEvent(object : AnalyticsEvent {
        override fun toMap(): Map<String, Any> =
            LinkedHashMap<String, Any>().apply {
                put("eventName", eventName)
                // Null values are skipped because the map holds Any. A property keyed "eventName"
                // is put after the name and so replaces it.
                properties.forEach { (k, v) -> if (v != null) put(k, v) }
            }
    })
}

/**
 * The SocialFeature over the app's GraphQL client. Switches are the defaults of this build (no
 * remote config): group chat, DMs on; people suggestions and the revamped list off. Analytics
 * events go to the given tracker (none: dropped); errors are mapped by the feature base's error policy
 * (o.BaseFeature). Feature updates go through the app-wide bus, and the user is the chat's signed-in user.
 */
class GraphQlSocialFeature @JvmOverloads constructor(
    private val client: GraphQlClient,
    private val context: Context? = null,
    private val tracker: ((Map<String, Any>) -> Unit)? = null
) : BaseFeature(com.app.dream11.model.DataHolderFactory.getInstance().provider, ServiceFactory.getInstance().serviceProvider),
    SocialFeature {
    /**
     * Like every remote call here, this maps each response to its data. A response with null data
     * makes !! throw inside map, which RxJava turns into an error that ends the Observable instead
     * of an emission.
     */
    override fun getSearchTags(searchTag: SearchTag): Observable<GetSearchQuery.Data> =
        client.query(GetSearchQuery(searchTag)).map { it.data!! }

    override fun getGroupCardData(channelId: String): Observable<ChannelCardDataQuery.Data> =
        client.query(ChannelCardDataQuery(channelId)).map { it.data!! }

    override fun getDMCardData(secondaryUserId: Int): Observable<DMChatCardDataQuery.Data> =
        client.query(DMChatCardDataQuery(secondaryUserId)).map { it.data!! }

    /**
     * The query is keyed by the shared card's match: its slug, match id, tour id and the contest
     * id from its meta info, in that order.
     */
    override fun getDynamicContestChatCard(card: com.app.dream11.chat.models.ChatContestCard) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery(card.match.wlsSlug,
            card.match.matchId, card.match.tour.tourId, card.match.contestCardMetaInfo.contestId)).map { it.data!! }

    /**
     * With no tracker the event is dropped before toMap runs.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        tracker?.invoke(event.toMap())
    }

    override fun trackEvent(event: NewEvents, destination: EventTracker) {
        // This form sends only the event's name and the destination's name, not the event's
        // properties. A null event name is sent as an empty string.
        tracker?.invoke(mapOf("eventName" to (event.eventName ?: ""), "destination" to destination.name))
    }

    /**
     * Observing here and posting in postFeatureUpdate each go through a FeatureUpdateBus created
     * for that call.
     */
    override fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdateBus().observe()

    override fun block(userId: Int, userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation(userId)).map { it.data!! }

    override fun getGlRanks(channelUrl: String) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery(channelUrl)).map { it.data!! }

    /**
     * Answers true until the flag is stored, since the false default makes a fresh preference file
     * offer the sheet. Without a Context prefs is null, and null == false is false, so the sheet
     * is never offered.
     */
    override fun shouldShowGroupLeaderboardInfoSheet(): Boolean = prefs?.getBoolean("gl_info_sheet_shown", false) == false

    override fun onGroupLeaderboardInfoSheetShown() {
        // Without a Context this does nothing. apply updates memory at once and writes to disk
        // later.
        prefs?.edit()?.putBoolean("gl_info_sheet_shown", true)?.apply()
    }

    /**
     * These group leaderboard values are constants of this build: no config is read, and the
     * banner URL is empty.
     */
    override fun getGroupLeaderboardMaxMembers(): Int = 100

    override fun isGroupLeaderboardEnabled(): Boolean = false

    override fun getDefaultTourId(): Int = 0

    override fun getGroupLeaderboardBannerUrl(): String = ""

    override fun getUserStatus(channelUrl: String, userId: Int) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery(channelUrl, userId)).map { it.data!! }

    /**
     * invitorId is a non-null Int, so Input.fromNullable always marks it as present and the id is
     * always sent.
     */
    override fun updateUserStatus(groupId: String, statusType: com.app.dream11.core.service.graphql.api.type.StatusType, invitorId: Int) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation(groupId, statusType,
            com.apollographql.apollo.api.Input.fromNullable(invitorId))).map { it.data!! }

    /**
     * The mutation takes the channel first and a list of user ids, so the one id is sent as a
     * single-element list. removeAdminFromGroup uses the same shape.
     */
    override fun makeGroupAdmin(userId: String, channelUrl: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation(channelUrl, listOf(userId))).map { it.data!! }

    override fun removeAdminFromGroup(userId: String, channelUrl: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation(channelUrl, listOf(userId))).map { it.data!! }

    override fun postFeatureUpdate(featureUpdate: FeatureUpdate) = FeatureUpdateBus().postFeatureUpdate(featureUpdate)

    override fun isChatInputBarEnabled(): Boolean = true

    override fun isExitOrBlockAdminDescriptionEnabled(): Boolean = false

    override fun isChatInputEnabled(): Boolean = true

    /**
     * Parses the chat SDK's current user id as an Int. With no signed-in user or a non-numeric id
     * the result is 0. Example: "42" gives 42, "u42" gives 0.
     */
    override fun getUserId(): Int = com.sendbird.android.SendbirdChat.currentUser?.userId?.toIntOrNull() ?: 0

    override fun isHaptikEnabled(): Boolean = false

    override fun fetchReactionUserDetails(userIds: List<String>) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery(userIds)).map { it.data!! }

    /**
     * firstOrError turns the query stream into a Single of its first response. Later responses are
     * dropped, and a stream that completes without one fails with NoSuchElementException.
     */
    override fun fetchChannelAndConnectionInfo(userGuid: String) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery(userGuid)).map { it.data!! }.firstOrError()

    override fun isH2hBannerEnabled(): Boolean = true

    /**
     * false means one-to-one chat is not switched off, so the DM window keeps its input.
     */
    override fun getChatWindowConfig(): Boolean = false

    override fun getRelationshipStatus(userId: Int) =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery(userId)).map { it.data!! }

    override fun acceptChatRequest(channelUrl: String, userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation(channelUrl, userGuid)).map { it.data!! }

    override fun declineChatRequest(channelUrl: String, userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation(channelUrl, userGuid)).map { it.data!! }

    override fun fetchMessageRequestCount() =
        client.query(com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery()).map { it.data!! }

    override fun declineAndBlockChatRequest(channelUrl: String, userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation(channelUrl, userGuid)).map { it.data!! }

    override fun exitChannel(userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation(userGuid)).map { it.data!! }

    override fun isGroupChatEnabled(): Boolean = true
    /** Whether the chat list shows its offers banner row (remote switch "is_suggestions_enabled"). */
    override fun isSuggestionsEnabled(): Boolean =
        ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("is_suggestions_enabled", false)
    override fun isTeamButtonFeatureEnabled(): Boolean = false
    override fun getChatListPollInterval(): Long = 0L
    override fun isChatListRevampEnabled(): Boolean = false
    override fun isDMEnabled(): Boolean = true

    /**
     * This is a getter, not a stored field: the preference file is looked up on each access. It is
     * null whenever no Context was given, which turns every prefs use into a no-op or its default.
     */
    private val prefs get() = context?.getSharedPreferences("chat_store", Context.MODE_PRIVATE)

    override fun saveGroupInviteTimestamp(timestamp: String) {
        // A single key keeps only the latest timestamp, and each save replaces the previous one.
        prefs?.edit()?.putString("group_invite_timestamp", timestamp)?.apply()
    }

    /**
     * Null when nothing was saved or there is no Context.
     */
    override fun getLastGroupInviteTimestamp(): String? = prefs?.getString("group_invite_timestamp", null)

    /**
     * Only the data is unwrapped with !!. The follow answer's status and responseMessage become
     * the ConnectionResult, and unfollow below does the same.
     */
    override fun follow(userGuid: String): Observable<ConnectionResult> =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.FollowMutation(userGuid)).map {
            ConnectionResult(it.data!!.follow.status, it.data!!.follow.responseMessage) }

    override fun unfollow(userGuid: String): Observable<ConnectionResult> =
        client.mutate(com.app.dream11.core.service.graphql.api.Social.UnFollowMutation(userGuid)).map {
            ConnectionResult(it.data!!.unFollow.status, it.data!!.unFollow.responseMessage) }

    override fun updateStatus(userId: Int, userGuid: String): Observable<ConnectionResult> =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation(userId)).map {
            // Both the data and its unblock field must be present, or !! throws and the Observable
            // errors. This answer's message field fills the ConnectionResult's message.
            val unblock = it.data!!.unblock!!
            ConnectionResult(unblock.status, unblock.message) }

    override fun unblockUser(userGuid: String): Observable<ConnectionResult> =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation(userGuid)).map {
            ConnectionResult(it.data!!.unblockAndFollow.status, it.data!!.unblockAndFollow.responseMessage) }

    /**
     * Goes through trackCustomEvent, so the event's properties are sent with null values removed
     * and a null name becomes an empty string. logEvent sends the same map.
     */
    override fun trackEvent(event: NewEvents) = trackCustomEvent(event.eventName ?: "", event.propertiesMap)

    override fun logEvent(event: NewEvents) = trackEvent(event)

    override fun getRecommendedProfiles(limit: Int, screen: ScreenEnum): Observable<GetRecommendedProfileQuery.Data> =
        client.query(GetRecommendedProfileQuery(Input.fromNullable(limit), Input.fromNullable(screen))).map { it.data!! }

    override fun isOnboardingStarted(): Boolean = AppFeature().isOnboardingStarted()
}
