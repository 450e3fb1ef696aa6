/*
 * Holds one row of a reaction user list, precomputing from the constructor values which parts of
 * the row are visible. It exposes click lambdas that pass the row or the user id to the handler.
 * All flags are fixed at construction, so a changed value needs a new instance.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import com.app.dream11.chat.chatReactionMap
import com.app.dream11Pro.R

class ChatReactionUserItemVM(
    val userId: Int?,
    val userGuid: String?,
    val profilePicUrl: String?,
    val teamName: String?,
    val teamNameText: String,
    val name: String?,
    val isSelfUser: Boolean,
    val reactionKey: String?,
    val reactionFeatureEnabled: Boolean,
    reactionAllowed: Boolean,
    handler: IChatReactionUserItemHandler?
) : BaseObservable() {
    val nameVisibility = !name.isNullOrBlank() && !isSelfUser
    val tapToRemoveVisibility = isSelfUser && reactionFeatureEnabled
    /**
     * A null key gives no drawable, while a key missing from chatReactionMap falls back to the
     * trophy icon.
     */
    val reactionDrawable = reactionKey?.let { chatReactionMap[it] ?: R.drawable.ic_chat_reaction_trophy }
    val reactionVisibility = !reactionKey.isNullOrBlank() && reactionAllowed
    /**
     * The message button replaces the reaction for other users when reactions are not allowed.
     */
    val messageCTAVisibility = !isSelfUser && !reactionAllowed
    val messageButtonClickHandler: (() -> Unit) = {
        handler?.onMessageCTAClicked(this)
    }
    val tapToRemoveClick: (() -> Unit) = {
        handler?.onTapToRemoveClicked(this)
    }
    val profileClick: (() -> Unit) = {
        if (!isSelfUser) {
            handler?.onProfileClicked(userId)
        }
    }
}
