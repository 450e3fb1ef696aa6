package com.giphy.sdk.ui.views

import com.giphy.sdk.core.models.Media

/** Giphy replacement: told when a grid's content is loaded and when a cell is picked. */
interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)
    fun didSelectMedia(media: Media)
}

/** Giphy replacement: scroll and long-press events of a search grid. */
interface GPHSearchGridCallback {
    fun didScroll(firstVisibleItem: Int, direction: Int)
    fun didLongPressCell(cell: GifView)
    fun didTapUsername(username: String)
}
