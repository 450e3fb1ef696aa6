/*
 * Immutable holder filled by RecommendedProfileMapper. Only userId and followData are required;
 * every text and picture may be null. From the mapper, name, teamName and userName all carry the
 * same team name, and coverImageUrl is null.
 */
package o

import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * One suggested profile as the server gives it: the user ([userId], their name and team name),
 * their kind, pictures, why they are suggested ([description]) and the data of their follow button.
 */
class RecommendedProfileData(
    private val userId: Int,
    private val name: String?,
    private val userType: UserType?,
    private val teamName: String?,
    private val userName: String?,
    private val imageUrl: String?,
    private val coverImageUrl: String?,
    private val followData: FollowUnFollowData,
    private val description: String?,
) {
    fun getUserId(): Int = userId
    fun getName(): String? = name
    fun getUserType(): UserType? = userType
    fun getTeamName(): String? = teamName
    fun getUserName(): String? = userName
    fun getImageUrl(): String? = imageUrl
    fun getCoverImageUrl(): String? = coverImageUrl
    fun getFollowData(): FollowUnFollowData = followData
    fun getDescription(): String? = description
}
