/*
 * Turns selections and searches in the GIF bottom sheet into calls on the chat window's presenter.
 * A selected item is sent as a GIF message with its id, type, original URL and size, plus a prompt
 * text chosen by media type. Tab changes and searches are forwarded as events.
 */
package com.app.dream11.chat.ui

import com.app.dream11.R
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType

class GifSelectionListener(
    private val sheet: GifBottomSheet,
    private val fragment: BaseChatWindowFragment<*>
) : IGifBottomSheetListener {
    override fun onItemSelect(media: Media) {
        // A missing original rendition gives 0 for width and height, and an empty URL below.
        val height = media.images.original?.height ?: 0
        val width = media.images.original?.width ?: 0
        var shareInitialText = ""
        // Compares by enum name, so a null or unlisted type leaves the prompt text empty.
        when (media.type?.name) {
            MediaType.gif.name -> shareInitialText =
                sheet.resources.getString(R.string.enter_a_gif_text)
            MediaType.sticker.name -> shareInitialText =
                sheet.resources.getString(R.string.enter_a_sticker_text)
            MediaType.emoji.name -> shareInitialText =
                sheet.resources.getString(R.string.enter_a_emoji_text)
        }
        // When no presenter is returned, the selection is dropped and nothing is sent.
        val presenter: BaseChatWindowPresenter<*>? = fragment.getChatWindowPresenter()
        presenter?.sendGifMessage(
                media.id,
                media.type?.name ?: MediaType.gif.name,
                (media.images.original?.gifUrl
                        ?: ""),
                width,
                height,
                shareInitialText
        )
    }

    override fun onMediaTypeSelected(mediaType: String) {
        fragment.getChatWindowPresenter().sendMediaTypeSelectedEvent(mediaType)
    }

    override fun onMediaSearch(
        mediaType: String,
        searchType: String,
        searchKeyword: String,
        offsetCount: Int
    ) {
        // Passes the search parameters, including the paging offset, through unchanged.
        fragment.getChatWindowPresenter().sendSearchTagSelectedEvent(
                mediaType,
                searchType,
                searchKeyword,
                offsetCount
        )
    }
}
