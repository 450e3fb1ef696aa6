package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.MediaType

/*
 * Giphy replacement (the Giphy SDK is not served): media found in a local data file instead of
 * Giphy's service. See com.giphy.sdk.ui.Giphy.
 */

/** One GIF, sticker or emoji: its id, kind, title, search tags and renditions. */
class Media(
    val id: String,
    val type: MediaType?,
    val title: String?,
    val tags: List<String>,
    val images: Images
)

/** The renditions of a media; this replacement carries the original only. */
class Images(val original: Image?)

/** One rendition: where the GIF is and its size in pixels. */
class Image(val gifUrl: String?, val width: Int, val height: Int)
