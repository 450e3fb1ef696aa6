/*
 * Immutable value holding one video track's id, codecs, dimensions and bitrate.
 */
package com.alneren.video.models

data class VideoTrackInfo(
    val trackId: Int,
    val codecs: String,
    val width: Int,
    val bitrate: Int,
    val height: Int
)
