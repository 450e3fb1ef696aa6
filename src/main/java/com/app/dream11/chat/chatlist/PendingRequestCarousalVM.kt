package com.app.dream11.chat.chatlist

import androidx.databinding.ObservableField
import o.PendingRequestCallback

/**
 * The pending DM requests carousel at the top of the chat list: whether the list has chats (the
 * carousel's look depends on it) and a refresh switch the carousel reloads its requests on.
 */
class PendingRequestCarousalVM(val pendingRequestCallback: PendingRequestCallback) {
    val chatListFilled = ObservableField(false)

    /** Flipped on each refresh request; the carousel reloads when it changes. */
    val refreshPendingCarousalRequestData = ObservableField(false)

    fun refreshPendingRequest() {
        refreshPendingCarousalRequestData.set(!(refreshPendingCarousalRequestData.get() ?: false))
    }
}
