/*
 * Only the imagePath and connectionStatus setters call notifyChange, which refreshes every
 * binding, isSendEnabled included. typedMessage, title and fileSendingStarted change without
 * notice and show at the next notifyChange. The click methods forward to the handler unchanged.
 */
package com.app.dream11.chat

import androidx.databinding.BaseObservable

/** What the image-send screen shows: the image, the caption typed, its title and the connection. */
class EditChatImageVM(val handler: ImageEditHandler) : BaseObservable() {
    var imagePath: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var typedMessage: String = ""
    var title: String = ""
    var connectionStatus: ConnectionEvent = ConnectionEvent.CONNECTED
        set(value) {
            field = value
            notifyChange()
        }
    var fileSendingStarted: Boolean = false

    /** Sending needs a connection and is started once. */
    val isSendEnabled: Boolean
        get() = !fileSendingStarted && connectionStatus != ConnectionEvent.CONNECTION_ERROR

    fun onSendClick() = handler.onSendClick()
    fun onCancelClick() = handler.onCancelClick()
    fun onRotateClick() = handler.onRotateClick()
}

/** The actions of the image-send screen. */
interface ImageEditHandler {
    fun onSendClick()
    fun onCancelClick()
    fun onRotateClick()
}

/** Runs [block] with the value when it is not null. */
inline fun <T> T?.getNonNull(block: (T) -> Unit) {
    // The block runs only for a non-null receiver and gets the value as a non-null T; for null,
    // nothing runs.
    if (this != null) block(this)
}
