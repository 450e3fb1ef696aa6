/*
 * View data for one carousel card. Unlike RecommendedProfileData, its two picture URLs and its
 * count, empty and event texts are non-null, so whoever builds it must supply fallbacks. userId
 * and followButtonData are reached through getters, the rest as properties.
 */
package o

import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A card of the suggested-profiles carousel: the user's names, kind and pictures, why they are
 * suggested, their follow button, the count and empty texts, the event the card's load is tracked
 * under, whether the list had loaded before, its place in the list, and who hears a tap on it.
 */
class RecommendedProfileItem(
    private val userId: Int,
    val name: String?,
    val userType: UserType?,
    val teamName: String?,
    val userName: String?,
    val imageUrl: String,
    val coverImageUrl: String,
    val callback: ProfileItemCallback,
    private val followButtonData: FollowButtonData,
    val description: String?,
    val countText: String,
    val emptyText: String,
    val eventName: String,
    val isListLoaded: Boolean,
    val position: Int,
) {
    fun getUserId(): Int = userId
    fun getFollowButtonData(): FollowButtonData = followButtonData
}
