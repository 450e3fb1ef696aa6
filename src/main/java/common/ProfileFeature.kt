/*
 * Defines the profile calls that the social screens use and implements them on a GraphQL client.
 * Profile lookups and unblock-and-follow become query and mutation streams, and feature updates
 * come from a FeatureUpdateBus. Analytics arguments are packed into a map for an optional tracker.
 */
package common

import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable
import o.UserTypeResult

/** Other users' profiles as the social screens need them, and the profile side's feature updates. */
interface ProfileFeature {
    /** The user's profile kind; fromCache false asks the server again. */
    fun getUserProfile(userId: Int, fromCache: Boolean): Observable<UserTypeResult>

    fun subscribeFeatureUpdate(): Observable<FeatureUpdate>

    /** Unblocks the user and follows them again. */
    fun unblockAndFollow(userGuid: String): Observable<com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation.Data>

    /** A profile action's analytics event; an empty event name is the plain open action. */
    fun track(event: String, from: String, oppUserId: Long, subSource: String, trendingPoint: Int,
              connectionStatus: String, displayName: String, profileImage: String)
}

/**
 * Profiles over the app's GraphQL client (the profile query's user kind); updates from the app-wide bus. Analytics
 * events go to the given tracker (none: dropped).
 */
class GraphQlProfileFeature @JvmOverloads constructor(
    private val client: o.GraphQlClient,
    private val tracker: ((Map<String, Any>) -> Unit)? = null
) : ProfileFeature {
    /**
     * Queries the profile with userId and fixed values for the other arguments, then wraps the
     * user's type. A response without data or user gives a profile whose type is null.
     */
    override fun getUserProfile(userId: Int, fromCache: Boolean): Observable<UserTypeResult> =
        client.query(com.app.dream11.core.service.graphql.api.profile.ProfileQuery(userId, emptyList(), 0, "", false, false))
            .map { UserTypeResult(UserTypeResult.Profile(it.data?.user?.userType)) }

    /**
     * Each call observes through a newly built FeatureUpdateBus.
     */
    override fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdateBus().observe()

    /**
     * A mutation response without data ends the stream with a NullPointerException from the
     * non-null assertion.
     */
    override fun unblockAndFollow(userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation(userGuid)).map { it.data!! }

    override fun track(event: String, from: String, oppUserId: Long, subSource: String, trendingPoint: Int,
                       connectionStatus: String, displayName: String, profileImage: String) {
        // Each argument goes in under its own parameter name, so the tracker receives eight
        // entries, including the event even when its name is empty.
        tracker?.invoke(mapOf("event" to event, "from" to from, "oppUserId" to oppUserId, "subSource" to subSource,
            "trendingPoint" to trendingPoint, "connectionStatus" to connectionStatus, "displayName" to displayName,
            "profileImage" to profileImage))
    }
}
