/*
 * Builds one RecommendedProfileData per server edge, in edge order, and wraps them in a
 * RecommendedProfileResponse with the slot, the total and the header texts.
 */
package o

import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.util.ArrayList

/** Turns the server's suggested profiles (GRecommendedProfile) into the carousel's response. */
object RecommendedProfileMapper {
    /**
     * No data gives a response without profiles (the carousel then hides). A user is named by their team name; their picture is the first profile
     * picture; the slot is the first index the server gives (0 without one), the total its count
     * (the number of profiles without one).
     */
    fun map(data: GRecommendedProfile?, headerSubTitle: String, headerTitle: String): RecommendedProfileResponse {
        // map takes the subtitle before the title, while the response takes the title first; both
        // returns pass them in the response's order.
        if (data == null) return RecommendedProfileResponse(null, 0, 0, headerTitle, headerSubTitle)
        val profiles = ArrayList<RecommendedProfileData>()
        // Each edge's team name fills name, teamName, userName and the follow subtitle. Its id
        // also goes into blockType, a missing connection status becomes UNKNOWN__, and the cover
        // is always null.
        data.edges.forEach { edge ->
            profiles.add(
                RecommendedProfileData(
                    userId = edge.id,
                    name = edge.teamName,
                    userType = edge.userType,
                    teamName = edge.teamName,
                    userName = edge.teamName,
                    imageUrl = edge.profilePic?.firstOrNull()?.src,
                    coverImageUrl = null,
                    followData = FollowUnFollowData(
                        blockType = edge.id,
                        blockedUser = FollowUnFollowData.BlockedUser(edge.userGuid),
                        subtitle = edge.teamName,
                        title = null,
                        status = edge.connectionStatus ?: MyConnectionStatus.UNKNOWN__,
                        messageListener = null
                    ),
                    description = edge.reason,
                )
            )
        }
        // Example: index [3, 7] with no totalCount and four edges gives slot 3 and total 4; an
        // empty index gives slot 0.
        return RecommendedProfileResponse(
            profiles, data.index?.firstOrNull() ?: 0, data.totalCount ?: profiles.size, headerTitle, headerSubTitle
        )
    }
}
