package o

import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A suggested-profile card with a follow button (ProfileCardItemBinding): its texts, the user's picture, kind
 * ([userKind]) and badge picture ([badgeImageUrl], shown for verified users), the follow button's data, the card's
 * performance-tracker values (enabled, load instance, event name [trackerEventName], source [trackerSource], the
 * tracker's accessibility id) and who hears a tap on it.
 */
class ProfileCardViewModel(
    val primaryText: String?,
    val secondaryText: String?,
    val observableProfilePic: ObservableField<String>,
    val contentDescription: String?,
    val userKind: UserType?,
    val badgeImageUrl: String?,
    val team: FollowUnFollowData?,
    val isEnabled: Boolean,
    val loadInstanceId: String?,
    val trackerEventName: String?,
    val trackerSource: String?,
    val trackerDescription: String?,
    val menuView: ProfileMenuView?
)
