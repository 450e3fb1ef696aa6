package com.alneren.video.base

/** Track selection settings: a start bitrate cap (0 = none) and the preferred audio language. */
data class ExoPlayerConfig(
    val maxBitrate: Int = 0,
    val preferredAudioLanguage: String? = null
)
