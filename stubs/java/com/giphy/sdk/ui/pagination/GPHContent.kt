package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.Giphy

/**
 * Giphy replacement: what a grid shows. A search matches the query against the titles and tags
 * of the local media of one kind (case-insensitive); emoji lists all emoji; recents the user's
 * recent picks.
 */
class GPHContent private constructor(private val query: String, private val mediaType: MediaType?, private val recentsOnly: Boolean) {
    /**
     * The rating is kept, but load never filters by it; the Giphy SDK sends it with its requests
     * to limit what they return.
     */
    var rating: RatingType = RatingType.g

    /** The media of this content, in data-file order (recents: newest first). */
    fun load(): List<Media> {
        if (recentsOnly) return Giphy.recents.getMedia()
        val words = query.lowercase().split(" ").filter { it.isNotBlank() }
        return Giphy.library.filter { media ->
            media.type == mediaType && (words.isEmpty() || words.all { w ->
                (media.title ?: "").lowercase().contains(w) || media.tags.any { it.lowercase().contains(w) }
            })
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun search(search: String, mediaType: MediaType = MediaType.gif, ratingType: RatingType = RatingType.g): GPHContent =
            GPHContent(search, mediaType, false).apply { rating = ratingType }

        @JvmStatic
        fun emoji(): GPHContent = GPHContent("", MediaType.emoji, false)

        @JvmStatic
        fun recents(): GPHContent = GPHContent("", null, true)
    }
}
