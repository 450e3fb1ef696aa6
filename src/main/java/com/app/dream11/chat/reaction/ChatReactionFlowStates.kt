/*
 * Two flow states that open reaction screens carry the same message context (reactions, message
 * id, channel URL and sender id) as extras written in init and read back through typed getters.
 * Both use the key constants of the view-all sheet's companion, so a value put by one class is
 * found under the same key by the other. Missing or mistyped extras read back as null, 0L or an
 * empty string rather than failing.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens the sheet listing all reactions of one message. */
class ChatReactionViewAllBottomSheetFlowState(
    reactions: ArrayList<ChatReactionModel>,
    messageId: Long,
    channelUrl: String,
    senderId: String
) : FlowState(FlowStates.CHAT_REACTION_VIEW_ALL_BOTTOM_SHEET) {
    /**
     * The four constructor arguments are stored as extras here, and the getters below read them
     * back by the same keys.
     */
    init {
        putExtra(ARG_REACTIONS, reactions)
        putExtra(ARG_MESSAGE_ID, messageId)
        putExtra(ARG_CHANNEL_URL, channelUrl)
        putExtra(ARG_SENDER_ID, senderId)
    }

    /**
     * The safe cast yields null when the extra is absent or not an ArrayList; element types are
     * not checked at runtime because of erasure, hence the suppressed warning.
     */
    @Suppress("UNCHECKED_CAST")
    val reactions: ArrayList<ChatReactionModel>? get() = getExtra(ARG_REACTIONS) as? ArrayList<ChatReactionModel>
    /**
     * A message id stored as anything other than a Long reads as 0L.
     */
    val messageId: Long get() = (getExtra(ARG_MESSAGE_ID) as? Long) ?: 0L
    val channelUrl: String get() = getString(ARG_CHANNEL_URL) ?: ""
    val senderId: String get() = getString(ARG_SENDER_ID) ?: ""

    /** The sheet's names: the reactions and whether the message is in a DM (no tabs then). */
    val reactionModelList: ArrayList<ChatReactionModel>? get() = reactions
    val isDMChannel: Boolean get() = getBoolean(ARG_IS_DM)

    companion object {
        const val ARG_IS_DM = "isDMChannel"
        const val ARG_REACTIONS = "reactions"
        const val ARG_MESSAGE_ID = "messageId"
        const val ARG_CHANNEL_URL = "channelUrl"
        const val ARG_SENDER_ID = "senderId"
        const val ARG_SHOW_ALL = "showAll"
    }
}

/** Opens the list of users who reacted to a message (one reaction, or all of them). */
class ChatReactionUserListingFlowState(
    reactions: ArrayList<ChatReactionModel>,
    messageId: Long,
    channelUrl: String,
    senderId: String,
    isAllReactions: Boolean
) : FlowState(FlowStates.CHAT_REACTION_USER_LISTING) {
    init {
        putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_REACTIONS, reactions)
        putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_MESSAGE_ID, messageId)
        putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_CHANNEL_URL, channelUrl)
        putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_SENDER_ID, senderId)
        // Only this class writes the show-all flag; the sheet's flow state does not put it.
        putExtra(ChatReactionViewAllBottomSheetFlowState.ARG_SHOW_ALL, isAllReactions)
    }

    @Suppress("UNCHECKED_CAST")
    val reactions: ArrayList<ChatReactionModel>?
        get() = getExtra(ChatReactionViewAllBottomSheetFlowState.ARG_REACTIONS) as? ArrayList<ChatReactionModel>
    val messageId: Long get() = (getExtra(ChatReactionViewAllBottomSheetFlowState.ARG_MESSAGE_ID) as? Long) ?: 0L
    val channelUrl: String get() = getString(ChatReactionViewAllBottomSheetFlowState.ARG_CHANNEL_URL) ?: ""
    val senderId: String get() = getString(ChatReactionViewAllBottomSheetFlowState.ARG_SENDER_ID) ?: ""
    val isAllReactions: Boolean get() = getBoolean(ChatReactionViewAllBottomSheetFlowState.ARG_SHOW_ALL)

    /** One list of all reactions is what a DM's sheet shows. */
    val isDM: Boolean get() = isAllReactions
}
