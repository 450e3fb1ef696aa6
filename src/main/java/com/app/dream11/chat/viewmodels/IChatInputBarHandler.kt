/*
 * Declares the callbacks the chat input bar raises for sending text, typing, adding images or
 * GIFs, and creating contests.
 */
package com.app.dream11.chat.viewmodels

import o.LinkPreview

interface IChatInputBarHandler {

    fun onSendTextMessageRequested(text: String, listener: LinkPreview? = null)
    fun onAddImageClick()
    fun onUserMessageTyping(messageText: CharSequence)
    fun onCreateContestClick()

    fun onAddGIFClick()
}
