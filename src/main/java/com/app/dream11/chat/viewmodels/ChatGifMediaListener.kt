/*
 * Forwards each GIF media load result, including any error, to the chat message's current handler.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.chat.gif.IGifMediaListener

class ChatGifMediaListener(
  private val chatMessageVM: ChatMessageVM,
) : IGifMediaListener {
  override fun onMediaResponse(mediaId: String, e: Throwable?) {
    chatMessageVM.messageHandler?.onGIFLoadingResponse(mediaId, e)
  }
}
