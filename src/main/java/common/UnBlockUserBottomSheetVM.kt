/*
 * Each click method forwards straight to the listener: plain unblock hands userId to
 * onOptionSelected, whose parameter is named type, while unblock-and-follow passes userGuid to
 * onUnblock.
 */
package common

/**
 * The unblock sheet's page: asks whether to unblock [teamName]; the answers go to the listener
 * (unblock only, with the user's id; unblock and follow, with the user's guid; or cancel).
 */
class UnBlockUserBottomSheetVM(val userId: Int, val userGuid: String, val teamName: String, private val listener: Listener) {

    fun onUnblockClicked() = listener.onOptionSelected(userId)

    fun onUnblockAndFollowClicked() = listener.onUnblock(userGuid)

    fun onCancelClicked() = listener.onCancel()

    interface Listener {
        fun onCancel()

        fun onOptionSelected(type: Int)

        fun onUnblock(userGuid: String)
    }
}
