/*
 * With ten states, CREATED through PLAYING take ordinals 0 to 5, and PAUSED through ERROR take 6
 * to 9.
 */
package com.alneren.video.session

/**
 * States of a video session. The order matters: every state up to and including PLAYING counts as
 * playable (FCVideoPlayer.isPlayable).
 */
enum class VideoSessionState {
    CREATED, LOADING, LOADED, STARTED, RESUMED, PLAYING, PAUSED, SUSPENDED, FINISHED, ERROR
}
