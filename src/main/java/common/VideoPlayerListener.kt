/*
 * Every callback takes a PlayerEvent; buffering and seeking each arrive as a start call and an end
 * call, while play and pause share a single callback.
 */
package common

/** Player callbacks of the picture-in-picture screen, one per player event it reacts to. */
interface VideoPlayerListener {
    fun onPlaybackStateChanged(event: PlayerEvent)
    fun onPlayPauseChanged(event: PlayerEvent)
    fun onVideoLoaded(event: PlayerEvent)
    fun onVideoError(event: PlayerEvent)
    fun onVideoCompleted(event: PlayerEvent)
    fun onBufferingStarted(event: PlayerEvent)
    fun onBufferingEnded(event: PlayerEvent)
    fun onSeekStarted(event: PlayerEvent)
    fun onSeekEnded(event: PlayerEvent)
    fun onVideoInfoReceived(event: PlayerEvent)
}
