/*
 * Immutable holder of a profile card's display values, any of which may be null. The card reaches
 * its tap handler only through the nested ProfileView, so a card built with a null profileView
 * carries no listener.
 */
package o

import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * A chat user's profile card (ChatUserProfileBinding): the user's picture, name, team, kind, subtitle and
 * description, and who hears the card's taps ([profileView]).
 */
class ChatUserProfileModel(
    val profilePicUrl: String?,
    val name: String?,
    val teamName: String?,
    val userType: UserType?,
    val subtitle: String?,
    val description: String?,
    val profileView: ProfileView?
) {
    /** Hears the card's taps: [bind] a tap on the card, [unbind] a tap on its action text. */
    interface ProfileView {
        fun bind(profile: ChatUserProfileModel)
        fun unbind(profile: ChatUserProfileModel)
    }
}
