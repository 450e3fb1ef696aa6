/*
 * Holds the DM toolbar's state for data binding and forwards its three clicks to the Handler; a
 * null handler makes them no-ops.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableField

/**
 * The DM window's toolbar: the opponent's name and picture, a subtitle (head-to-head score or
 * status) and the minimize button when the chat can be kept on the home screen.
 */
class ChatToolbarVM(
    title: String,
    subtitle: String,
    profilePicUrl: String,
    val isMinimizeButtonVisible: Boolean,
    val handler: Handler?
) {
    interface Handler {
        fun onMinimizeClick()
        fun onToolBarClick()
        fun onBackClicked()

        /** The title of a contest between the two users ("A vs B"), null when there is none. */
        fun getFormattedContestName(): String?
    }

    /**
     * These are observable fields, so the window can change the title, subtitle or picture after
     * construction and the bound views follow. The minimize flag is fixed at construction.
     */
    val chatTitle = ObservableField(title)
    val subtitle = ObservableField(subtitle)
    val chatPic = ObservableField(profilePicUrl)

    fun onMinimizeClicked() {
        handler?.onMinimizeClick()
    }

    fun onToolbarClicked() {
        handler?.onToolBarClick()
    }

    fun onBackClicked() {
        handler?.onBackClicked()
    }
}
