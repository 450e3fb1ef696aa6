/*
 * A reacting-user row reports its taps through these; the first two pass the row's view model, the
 * profile tap a nullable user id.
 */
package com.app.dream11.chat.reaction

/** What a row of the users who reacted reports: its message button, removing one's own reaction, the profile. */
interface IChatReactionUserItemHandler {
    fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM)
    fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM)
    fun onProfileClicked(userId: Int?)
}
