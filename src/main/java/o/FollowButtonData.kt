/*
 * Immutable bundle of a follow button's inputs. followData stays private and is reached only
 * through getFollowData, while the others are public read-only properties.
 */
package o

import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A suggested profile's follow button: the relation it shows ([followData]), the user it is about,
 * where it is shown ([source]) at which [position], and who hears the results.
 */
class FollowButtonData(
    private val followData: FollowUnFollowData,
    val userName: String?,
    val source: String,
    val position: Int,
    val userId: Int,
    val userType: UserType?,
    val callback: FollowCallback,
) {
    fun getFollowData(): FollowUnFollowData = followData
}
