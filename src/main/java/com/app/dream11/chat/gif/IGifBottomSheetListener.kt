/*
 * The picker sheet's host gets the chosen Giphy Media object, the media type of the tab picked,
 * and each search with its type, keyword and result count.
 */
package com.app.dream11.chat.gif

import com.giphy.sdk.core.models.Media

/** Told what the GIF picker sheet does: the picked media, searches and the chosen tab. */
interface IGifBottomSheetListener {
    fun onItemSelect(media: Media)
    fun onMediaTypeSelected(mediaType: String)
    fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, resultCount: Int)
}
