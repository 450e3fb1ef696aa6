/*
 * PipPlayerView hosts one FCVideoPlayer that fills the frame. getPlayer creates it lazily and
 * wraps it in a PipPlayer, which answers state queries and passes on controls. Releasing the
 * PipPlayer removes the view and clears the field, so a later getPlayer builds a fresh player.
 */
package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource

/** The picture-in-picture screen's player view: the app's video player (FCVideoPlayer), whose sessions play the stream. */
class PipPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var player: PipPlayer? = null

    /** The player, made on first use; null once released. */
    fun getPlayer(): PipPlayer? {
        if (player == null) {
            val videoPlayer = FCVideoPlayer(context)
            addView(videoPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The release callback both removes this view and forgets the wrapper, which keeps the
            // frame and the field in step.
            player = PipPlayer(videoPlayer) { removeView(videoPlayer); player = null }
        }
        return player
    }

    /** Plays the current source again after an error, in a new session. */
    fun retry() {
        val videoPlayer = player?.videoPlayer ?: return
        // Without a player or a current source, nothing is replayed.
        videoPlayer.getCurrentVideoSource()?.let { videoPlayer.startVideoSession(it) }
    }
}

/** What the PiP screen asks of its player. */
class PipPlayer(val videoPlayer: FCVideoPlayer, private val onRelease: () -> Unit) {

    /** The session's player view inside the FCVideoPlayer, while it has one. */
    private fun view(): PlayerView? =
        (0 until videoPlayer.childCount).map { videoPlayer.getChildAt(it) }.firstOrNull { it is PlayerView } as PlayerView?

    fun getCurrentSource(): VideoSource? = videoPlayer.getCurrentVideoSource()

    fun isReady(): Boolean = videoPlayer.isHostReadyState

    fun isPlaying(): Boolean = videoPlayer.isPlaying

    /**
     * The live and live-edge answers come from the first PlayerView child. When there is none,
     * both are false and seekToLive does nothing.
     */
    fun isLive(): Boolean = view()?.isLive() ?: false

    fun isAtLiveEdge(): Boolean = view()?.isAtLiveEdge() ?: false

    fun pause() = videoPlayer.setPlay(false)

    fun resume() = videoPlayer.setPlay(true)

    fun seekToLive() {
        view()?.prepareLive()
    }

    /** Ends the session and takes the player out of the screen. */
    fun release() {
        // The player is released first, and only then is the view removed and the wrapper dropped.
        videoPlayer.release()
        onRelease()
    }
}
