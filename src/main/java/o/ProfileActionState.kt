package o

import com.app.dream11.social.SocialHelper

/** What a profile's action button knows of the profile it stands on (ProfileActionHandler's listener). */
interface ProfileActionState {
    /** The DM channel with this user, when one exists. */
    fun getChannelId(): String?
    fun getUserId(): Int?
    fun getSource(): String?
    fun getNavigator(): ProfileActionHandler.Navigator?
    fun getConnectionStatus(): SocialHelper.ConnectionStatus?
    fun getPoints(): String?
    fun getDisplayName(): String?
    fun getProfileImage(): String?
}
