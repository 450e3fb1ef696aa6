/*
 * A when over these two constants is exhaustive with MOBILE and REMOTE branches.
 */
package com.alneren.video.models

/** Where a session plays: on this device or on a remote screen. */
enum class VideoHostType {
    MOBILE, REMOTE
}
