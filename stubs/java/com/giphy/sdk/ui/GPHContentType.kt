package com.giphy.sdk.ui

/** Giphy replacement: the tabs of a GIF picker. */
enum class GPHContentType {
    gif, sticker, emoji, recents
}
