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
}

/** Profiles over the app's GraphQL client (the profile query's user kind); updates from the app-wide bus. */
class GraphQlProfileFeature(private val client: o.GraphQlClient) : ProfileFeature {
    override fun getUserProfile(userId: Int, fromCache: Boolean): Observable<UserTypeResult> =
        client.query(com.app.dream11.core.service.graphql.api.profile.ProfileQuery(userId, emptyList(), 0, "", false, false))
            .map { UserTypeResult(UserTypeResult.Profile(it.data?.user?.userType)) }

    override fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdateBus().observe()

    override fun unblockAndFollow(userGuid: String) =
        client.mutate(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation(userGuid)).map { it.data!! }
}
