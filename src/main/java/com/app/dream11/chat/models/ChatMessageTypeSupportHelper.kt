/*
 * Keeps a fixed set of custom types and answers whether a message's type is in it, null included.
 */
package com.app.dream11.chat.models

/** Which message custom types the chat shows as file messages (an image or a GIF/sticker with a caption). */
class ChatMessageTypeSupportHelper {
    companion object {
        private val supportedFileMessageCustomTypes = setOf("FILE_IMAGE", "FILE_IMAGE_REPLY_MESSAGE", "GIF_STICKER_MESSAGE")

        /**
         * Null is checked first, so a message with no custom type never counts; the match is exact
         * and case-sensitive.
         */
        fun isSupportedFileMessageCustomTypes(customType: String?): Boolean =
            customType != null && customType in supportedFileMessageCustomTypes
    }
}
