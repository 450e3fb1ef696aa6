package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** The picture-in-picture screen's player view: an ExoPlayer in a StyledPlayerView. */
class PipPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val styledPlayerView = StyledPlayerView(context).also {
        it.useController = false
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var player: PipPlayer? = null

    /** The player, made on first use; null once released. */
    fun getPlayer(): PipPlayer? {
        if (player == null) {
            val exoPlayer = ExoPlayer.Builder(context).build()
            styledPlayerView.player = exoPlayer
            player = PipPlayer(exoPlayer) { player = null; styledPlayerView.player = null }
        }
        return player
    }

    /** Prepares the current source again after an error. */
    fun retry() {
        player?.exoPlayer?.prepare()
    }
}

/** What the PiP screen asks of its player. */
class PipPlayer(val exoPlayer: ExoPlayer, private val onRelease: () -> Unit) {

    fun getCurrentSource(): MediaItem? = exoPlayer.currentMediaItem

    fun isReady(): Boolean = exoPlayer.playbackState == Player.STATE_READY

    fun isPlaying(): Boolean = exoPlayer.isPlaying

    fun isLive(): Boolean = exoPlayer.isCurrentMediaItemLive

    /** Live and no further behind the live edge than the stream's target offset (or 10 s). */
    fun isAtLiveEdge(): Boolean {
        if (!isLive()) return false
        val offset = exoPlayer.currentLiveOffset
        return offset == C.TIME_UNSET || offset <= LIVE_EDGE_TOLERANCE_MS
    }

    fun pause() = exoPlayer.pause()

    fun resume() = exoPlayer.play()

    fun seekToLive() = exoPlayer.seekToDefaultPosition()

    fun release() {
        exoPlayer.release()
        onRelease()
    }

    private companion object {
        const val LIVE_EDGE_TOLERANCE_MS = 10_000L
    }
}
