package common

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alneren.video.models.VideoInfo
import com.app.dream11.leaguelisting.brightcovepip.BaseFcVideoManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import java.util.Locale

/**
 * Drives the PiP screen's player: loads the source, turns ExoPlayer's callbacks into the screen's
 * [VideoPlayerListener] events, keeps the seek bar, time and buttons in step, and builds the PiP
 * window's actions.
 */
class PipVideoManager(
    private val player: PipPlayer,
    private val listener: VideoPlayerListener
) : BaseFcVideoManager() {

    private var videoInfo: VideoInfo? = null
    private var loadedSent = false
    private var seeking = false
    private var buffering = false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    buffering = true
                    listener.onBufferingStarted(PlayerEvent("buffering"))
                }
                Player.STATE_READY -> {
                    endBuffering()
                    if (seeking) {
                        seeking = false
                        listener.onSeekEnded(PlayerEvent("seeked"))
                    }
                    if (!loadedSent) {
                        loadedSent = true
                        listener.onVideoLoaded(PlayerEvent("loaded"))
                    }
                }
                Player.STATE_ENDED -> {
                    endBuffering()
                    listener.onVideoCompleted(PlayerEvent("completed"))
                }
            }
            listener.onPlaybackStateChanged(PlayerEvent("state", playbackState))
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listener.onPlayPauseChanged(PlayerEvent(if (isPlaying) "play" else "pause"))
        }

        override fun onPlayerError(error: PlaybackException) {
            endBuffering()
            listener.onVideoError(PlayerEvent("error", error.errorCodeName + ": " + error.message))
        }

        override fun onTracksChanged(tracks: Tracks) {
            val videoTracks = ArrayList<Map<String, Any?>>()
            for (group in tracks.groups) {
                if (group.type != C.TRACK_TYPE_VIDEO) continue
                for (i in 0 until group.length) {
                    val format = group.getTrackFormat(i)
                    videoTracks.add(
                        linkedMapOf(
                            "trackId" to (format.id?.toIntOrNull() ?: videoTracks.size),
                            "codecs" to format.codecs,
                            "width" to format.width,
                            "bitrate" to format.bitrate,
                            "height" to format.height
                        )
                    )
                }
            }
            if (videoTracks.isNotEmpty()) {
                listener.onVideoInfoReceived(
                    PlayerEvent("videoInfo", linkedMapOf("audioTrackInfo" to emptyList<Any>(), "videoTrackInfo" to videoTracks))
                )
            }
        }
    }

    private fun endBuffering() {
        if (buffering) {
            buffering = false
            listener.onBufferingEnded(PlayerEvent("buffered"))
        }
    }

    fun setup() {
        player.exoPlayer.addListener(playerListener)
    }

    fun release() {
        player.exoPlayer.removeListener(playerListener)
    }

    /** Loads [source] and prepares it; nothing to load leaves the player as it is. */
    fun loadSource(source: String?) {
        if (source.isNullOrEmpty()) return
        loadedSent = false
        player.exoPlayer.setMediaItem(MediaItem.fromUri(source))
        player.exoPlayer.prepare()
    }

    fun setPlayWhenReady(play: Boolean) {
        player.exoPlayer.playWhenReady = play
    }

    fun stopPlayback() {
        player.exoPlayer.stop()
    }

    fun seekBackward(millis: Int) = seekTo(player.exoPlayer.currentPosition - millis)

    fun seekForward(millis: Int) = seekTo(player.exoPlayer.currentPosition + millis)

    private fun seekTo(position: Long) {
        val duration = player.exoPlayer.duration
        val target = if (duration == C.TIME_UNSET) position.coerceAtLeast(0) else position.coerceIn(0, duration)
        seeking = true
        listener.onSeekStarted(PlayerEvent("seeking", target))
        player.exoPlayer.seekTo(target)
    }

    /** Caps the video at [bitrate] (bits per second), so the matching track is picked. */
    fun setVideoQuality(bitrate: Int) {
        player.exoPlayer.trackSelectionParameters = player.exoPlayer.trackSelectionParameters
            .buildUpon().setMaxVideoBitrate(bitrate).build()
    }

    fun setVideoInfo(info: VideoInfo) {
        videoInfo = info
    }

    fun getVideoInfo(): VideoInfo? = videoInfo

    fun attachSeekBar(seekBar: SeekBar) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) seekTo(progress * 1000L)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    fun detachSeekBar(seekBar: SeekBar) {
        seekBar.setOnSeekBarChangeListener(null)
    }

    /** Position and duration in seconds. */
    fun updateSeekBar(seekBar: SeekBar) {
        val duration = player.exoPlayer.duration
        if (duration != C.TIME_UNSET) seekBar.max = (duration / 1000).toInt()
        seekBar.progress = (player.exoPlayer.currentPosition / 1000).toInt()
    }

    /** "m:ss / m:ss"; a live stream without a duration shows the position only. */
    fun getTimeText(): String {
        val position = format(player.exoPlayer.currentPosition)
        val duration = player.exoPlayer.duration
        return if (duration == C.TIME_UNSET) position else "$position / ${format(duration)}"
    }

    private fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Muted shows the muted state and silences the player. */
    fun updateMuteButton(muted: Boolean, button: View) {
        button.isSelected = muted
        player.exoPlayer.volume = if (muted) 0f else 1f
    }

    fun updatePlayButton(playing: Boolean, button: View) {
        button.isSelected = playing
    }

    /** Forward works only where [millis] more of the stream is there (not at the live edge). */
    fun updateForwardButton(millis: Int, button: View) {
        val duration = player.exoPlayer.duration
        button.isEnabled = if (player.isLive()) !player.isAtLiveEdge()
        else duration != C.TIME_UNSET && player.exoPlayer.currentPosition + millis <= duration
    }

    /** Shows the error layout with [data] as its message and the error picture's address as its tag. */
    fun showError(errorView: View, data: Any?) {
        errorView.visibility = View.VISIBLE
        errorView.findViewWithTag<TextView>(ERROR_TEXT_TAG)?.text = data?.toString() ?: ""
        errorView.findViewWithTag<ImageView>(ERROR_IMAGE_TAG)?.contentDescription = errorImageUrl
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getRemoteActions(context: Context, type: RemoteActionType, data: Map<String, String?>): List<RemoteAction> {
        val (icon, title) = when (type) {
            RemoteActionType.LIVE ->
                if (player.isPlaying()) android.R.drawable.ic_media_pause to "Pause"
                else android.R.drawable.ic_media_play to "Play"
            RemoteActionType.GO_LIVE -> android.R.drawable.ic_media_ff to "Go live"
            RemoteActionType.REFRESH -> android.R.drawable.ic_popup_sync to "Retry"
        }
        val intent = Intent(PIP_ACTION).putExtra("type", type.name).setPackage(context.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val pendingIntent = PendingIntent.getBroadcast(
            context, type.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return listOf(RemoteAction(Icon.createWithResource(context, icon), title, title, pendingIntent))
    }

    companion object {
        /** Broadcast the PiP window's actions send (the screen listens while in PiP). */
        const val PIP_ACTION = "AlneRenPIP"
        const val ERROR_TEXT_TAG = "errorText"
        const val ERROR_IMAGE_TAG = "errorImage"

        /** Address of the picture shown with the next error. */
        @JvmStatic
        var errorImageUrl: String = ""
            private set

        @JvmStatic
        fun showErrorImage(url: String) {
            errorImageUrl = url
        }

        @JvmStatic
        fun hideView(view: View) {
            view.visibility = View.GONE
        }
    }
}
