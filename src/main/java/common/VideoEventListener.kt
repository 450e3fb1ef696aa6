/*
 * One callback per kind of player event, all taking the same VideoEvent type, so implementers read
 * the details from the event's name and data.
 */
package common

/** What the JS video view does on each kind of player event. */
interface VideoEventListener {
    fun onVideoStarted(event: VideoEvent)
    fun onVideoPlaySuccessful(event: VideoEvent)
    fun onVideoPaused(event: VideoEvent)
    fun onVideoSeeked(event: VideoEvent)
    fun onVideoEnded(event: VideoEvent)
    fun onVideoError(event: VideoEvent)
    fun onAdBreakStart(event: VideoEvent)
    fun onAdBreakEnd(event: VideoEvent)
    fun onVideoInfoReceived(event: VideoEvent)
    fun onVideoBuffering(event: VideoEvent)
}
