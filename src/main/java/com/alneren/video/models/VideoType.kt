/*
 * Three adaptive streaming formats (HLS, DASH, SMOOTH_STREAMING) plus plain PROGRESSIVE files.
 */
package com.alneren.video.models

/** Stream format of a source. */
enum class VideoType {
    HLS, DASH, SMOOTH_STREAMING, PROGRESSIVE
}
