/*
 * The sheet's buttons and its reaction tabs call back through these; a tab's removal names a
 * reaction key and an index.
 */
package com.app.dream11.chat.reaction

/** The all-reactions sheet's own buttons. */
interface IReactionBottomSheetHandler {
    fun onCancelClicked()
}

/** What the reaction tabs of the all-reactions sheet ask of it: close, or remove one's own reaction. */
interface IChatReactionBottomSheetListener {
    fun dismissBottomSheet()
    fun removeReaction(key: String, index: Int)
}
