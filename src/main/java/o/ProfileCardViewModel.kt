package o

import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A suggested-profile card with a follow button (ProfileCardItemBinding): its texts, the user's picture, kind
 * ([initSettings]) and badge picture ([name], shown for verified users), the follow button's data, the card's
 * performance-tracker values (enabled, load instance, event name [signupData], source [description], the
 * tracker's accessibility id) and who hears a tap on it.
 */
class ProfileCardViewModel(
    val primaryText: String?,
    val secondaryText: String?,
    val observableProfilePic: ObservableField<String>,
    val contentDescription: String?,
    val initSettings: UserType?,
    val name: String?,
    val team: FollowUnFollowData?,
    val isEnabled: Boolean,
    val loadInstanceId: String?,
    val signupData: String?,
    val description: String?,
    val trackerDescription: String?,
    val menuView: ProfileMenuView?
)
