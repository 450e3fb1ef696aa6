/*
 * Removal is keyed by the message id and the reaction key together.
 */
package com.app.dream11.chat.reaction

/** The chat window behind the "all reactions" sheet: removing one's own reaction from a message. */
interface IReactionBottomSheetListener {
    fun removeReaction(messageId: Long, key: String)
}
