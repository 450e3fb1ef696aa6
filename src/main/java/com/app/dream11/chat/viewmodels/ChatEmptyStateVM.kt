/*
 * Backs the chat list's empty state: it holds the paged animation model and passes the two start
 * buttons to the handler. With a null handler the buttons do nothing.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.R
import o.PagerAnimationController
import o.PagerAnimationViewModel

/**
 * The chat list's empty state: a paged animation of what chat offers and the two ways to start
 * (create a group, start a DM).
 */
class ChatEmptyStateVM(
    val handler: IChatEmptyStateHandler?,
    pageSelectedListener: PagerAnimationViewModel.PageSelectionListener?
) {
    interface IChatEmptyStateHandler {
        fun onCreateGroupClicked()
        fun onStartDMClicked()
    }

    /**
     * The page-selection listener given at construction is handed on here, so page changes reach
     * it and not this model.
     */
    val pagerAnimationVM = PagerAnimationViewModel(
        R.drawable.login_selection_players,
        pageSelectedListener,
        "chat_empty_state.json",
        PagerAnimationController.Config(8f, 8f, 3)
    )

    fun onCreateGroupClicked() {
        handler?.onCreateGroupClicked()
    }

    fun onStartDMClicked() {
        handler?.onStartDMClicked()
    }
}
