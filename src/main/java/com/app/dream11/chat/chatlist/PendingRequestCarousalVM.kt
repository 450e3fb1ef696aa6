/*
 * Bindable state for the pending-requests carousel, read by the carousel and written by the chat
 * list through chatListFilled and refreshPendingRequest.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import o.PendingRequestBarData
import o.PendingRequestCallback
import o.RefreshListener

/**
 * The pending DM requests carousel at the top of the chat list: whether the list has chats (the
 * carousel's look depends on it) and a refresh switch the carousel reloads its requests on.
 */
class PendingRequestCarousalVM(val pendingRequestCallback: PendingRequestCallback) : BaseObservable() {
    /** The carousel shows the requests for the chat list; its errors and progress go to the list's callback. */
    val pendingRequestCarousalData = PendingRequestBarData("ChatList", pendingRequestCallback)

    /** Nothing on the chat list waits for the carousel's reload to start. */
    val requestCountRefreshListener: RefreshListener? = null
    /**
     * Starts false, as for a list with no chats, until the list sets it.
     */
    val chatListFilled = ObservableField(false)

    /**
     * On once the list asked for its requests: the carousel loads them each time it is bound while it is on (a
     * recycled row's load ends with its presenter's subscriptions), and again on each later ask.
     */
    val refreshPendingCarousalRequestData = ObservableField(false)

    /**
     * ObservableField.set notifies observers only when the value changes, so setting true a second
     * time would be silent; once the flag is on, notifyChange re-fires them instead. Example: the
     * first call goes from false to true through set, and every later call finds true and
     * notifies.
     */
    fun refreshPendingRequest() {
        if (refreshPendingCarousalRequestData.get() == true) refreshPendingCarousalRequestData.notifyChange()
        else refreshPendingCarousalRequestData.set(true)
    }
}
