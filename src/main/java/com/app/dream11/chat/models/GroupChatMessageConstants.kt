/*
 * JSON keys shared by the code that writes a message's data and the code that reads it, grouped so
 * callers write GroupChatMessageContractConstant.KEY. Changing a value means it no longer matches
 * messages already sent under the old key.
 */
package com.app.dream11.chat.models

/** Keys of the JSON a chat message carries in its data field. */
object GroupChatMessageConstants {
    object GroupChatMessageContractConstant {
        const val CONTEST_CARD_KEY = "contest_card"
        const val FILE_CAPTION_KEY = "caption"
        const val GIF_STICKER_KEY = "gif_sticker"
        const val GIF_STICKER_MEDIA_ID_KEY = "media_id"
        const val GIF_STICKER_MEDIA_TYPE_KEY = "media_type"
        const val GIF_STICKER_MEDIA_URL_KEY = "media_url"
        const val GIF_STICKER_HEIGHT = "height"
        const val GIF_STICKER_WIDTH = "width"
        const val PARENT_MESSAGE_MESSAGE_KEY = "parent_message"
        const val IS_REPLY_MESSAGE_ENCRYPTED = "is_reply_message_encrypted"
    }
}
