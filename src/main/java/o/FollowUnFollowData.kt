/*
 * Holds one follow button's inputs, all fixed at construction. The presenter's setData takes the
 * object whole: subtitle becomes the shown name, status becomes the starting relation, the numeric
 * id goes to unblocking and the guid goes to follow calls.
 */
package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/**
 * What a follow button is about: the other user ([blockType] their numeric id, [blockedUser] their
 * guid, [subtitle] their team name), the screen it is shown on ([title], the source the unblock sheet
 * reports), the current relation, and who shows the messages of a change.
 */
class FollowUnFollowData(
    val blockType: Int?,
    val blockedUser: BlockedUser?,
    val subtitle: String?,
    val title: String?,
    val status: MyConnectionStatus,
    val messageListener: MessageListener?
) {
    /** The other user's guid, which names their profile. */
    fun getProfileId(): String? = blockedUser?.userId

    /**
     * A null userId is sent by the presenter as an empty guid.
     */
    class BlockedUser(val userId: String?)

    /**
     * Messages reach the user only through this listener; when it is absent, the presenter drops
     * them.
     */
    interface MessageListener {
        fun showMessage(message: String)
    }
}
