package o

import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A leaderboard row with a follow button (ItemBinding): the user's picture, badge, team, rank and points, the
 * follow button's data, the row's performance-tracker values (enabled, load instance, event name, source) and
 * who hears a tap on it.
 */
class ItemViewModel(
    val imageUrl: ObservableField<String>,
    val imageContentDescription: String?,
    val badgeUrl: String?,
    val userType: UserType?,
    val teamName: String?,
    val rankText: String?,
    val rankPointsText: String?,
    val followState: FollowUnFollowData?,
    val accessibilityId: String?,
    val isTrackerEnabled: Boolean,
    val trackerId: String?,
    val trackerName: String?,
    val trackerTag: String?,
    val clickHandler: ItemClickHandler?
)
