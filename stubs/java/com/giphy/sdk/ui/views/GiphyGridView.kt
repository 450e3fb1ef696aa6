package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.LoadingProvider
import com.giphy.sdk.ui.pagination.GPHContent

/**
 * Giphy replacement: a grid of the media of a GPHContent. Setting content loads it, shows one
 * GifView per media and reports the count; tapping a cell reports the media, a long press the cell.
 */
class GiphyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    private var gridCallback: GPHGridCallback? = null
    private var searchGridCallback: GPHSearchGridCallback? = null
    private var loadingProvider: LoadingProvider? = null
    private var items: List<Media> = emptyList()

    var spanCount: Int = 2
        set(value) {
            field = value
            columnCount = value
        }

    /**
     * Loads every match at once on the calling thread and adds one cell for each, with no paging,
     * unlike the Giphy SDK's grid, which pages its results from Giphy's service.
     */
    var content: GPHContent? = null
        set(value) {
            field = value
            items = value?.load() ?: emptyList()
            showItems()
            gridCallback?.contentDidUpdate(items.size)
        }

    init {
        columnCount = spanCount
    }

    private fun showItems() {
        removeAllViews()
        items.forEachIndexed { position, media ->
            val cell = GifView(context)
            loadingProvider?.let { cell.setImageDrawable(it.getLoadingDrawable(position)) }
            cell.setMedia(media)
            cell.setOnClickListener { gridCallback?.didSelectMedia(media) }
            cell.setOnLongClickListener {
                searchGridCallback?.didLongPressCell(cell)
                true
            }
            addView(cell)
        }
    }

    fun setCallback(callback: GPHGridCallback?): GiphyGridView = apply { this.gridCallback = callback }

    fun setSearchCallback(callback: GPHSearchGridCallback?): GiphyGridView = apply { this.searchGridCallback = callback }

    fun setGiphyLoadingProvider(provider: LoadingProvider?): GiphyGridView = apply { this.loadingProvider = provider }

    /** The media shown now. */
    fun shownMedia(): List<Media> = items
}
