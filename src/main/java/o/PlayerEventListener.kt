/*
 * Declares one callback per kind of player event, each handed the PlayerEvent itself; an
 * implementer must define all ten, since the interface gives no default bodies.
 */
package o

import internal.PlayerEvent

/** What a video controller's screen does on each kind of player event (see VideoPlayerController). */
interface PlayerEventListener {
    fun onPlaybackEvent(event: PlayerEvent)
    fun onStarted(event: PlayerEvent)
    fun onMoved(event: PlayerEvent)
    fun onError(event: PlayerEvent)
    fun onSeekCompleted(event: PlayerEvent)
    fun onBufferingStarted(event: PlayerEvent)
    fun onBufferingCompleted(event: PlayerEvent)
    fun onFinished(event: PlayerEvent)
    fun onAdBreakStarted(event: PlayerEvent)
    fun onAdBreakEnded(event: PlayerEvent)
}
