package com.app.dream11.chat.viewmodels

import o.LinkPreview as ToolbarNavigationClickListener

interface IChatInputBarHandler {

    /**
     * Listener defaults to null, so callers without toolbar handling can omit it.
     */
    fun onSendTextMessageRequested(text: String, listener: ToolbarNavigationClickListener? = null)
    fun onAddImageClick()
    fun onUserMessageTyping(messageText: CharSequence)
    fun onCreateContestClick()

    fun onAddGIFClick()
}
