package com.giphy.sdk.ui

import com.giphy.sdk.core.models.enums.MediaType

/** Giphy replacement: the tabs of a GIF picker and the media kind each one shows. */
enum class GPHContentType(val mediaType: MediaType?) {
    gif(MediaType.gif), sticker(MediaType.sticker), text(MediaType.text), emoji(MediaType.emoji), recents(null), clips(MediaType.video)
}
