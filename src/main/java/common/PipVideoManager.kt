/*
 * Call setup before loadSource so that events reach the listener, and call release to detach it;
 * stopPlayback ends the session but leaves the listener attached. Three flags shape the events
 * passed on. loadedSent makes onVideoLoaded fire once per source. seeking pairs each seek start
 * with the next ready. buffering makes each buffering end follow a start. The seek bar counts in
 * seconds, while the player counts in milliseconds.
 */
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
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.app.dream11.leaguelisting.brightcovepip.BaseFcVideoManager
import core.VideoEventListener
import java.util.Locale

/**
 * Drives the PiP screen's player: plays the source in an FCVideoPlayer session, turns the player's events into
 * the screen's [VideoPlayerListener] events, keeps the seek bar, time and buttons in step, and builds the PiP
 * window's actions.
 */
class PipVideoManager(
    private val player: PipPlayer,
    private val listener: VideoPlayerListener
) : BaseFcVideoManager(player.videoPlayer) {

    private val videoPlayer = player.videoPlayer
    private var videoInfo: VideoInfo? = null
    private var loadedSent = false
    private var seeking = false
    private var buffering = false

    private val playerListener = VideoEventListener { event ->
        when (event.name()) {
            "bufferingStarted" -> {
                buffering = true
                listener.onBufferingStarted(PlayerEvent("buffering"))
            }
            "ready" -> {
                // On ready the listener sees these in order: buffering ended (if buffering had
                // started), seek ended (if a seek was pending), and loaded (on the source's first
                // ready only).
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
            "bufferingCompleted" -> endBuffering()
            "play", "pause" -> listener.onPlayPauseChanged(PlayerEvent(event.name()))
            "end" -> {
                endBuffering()
                listener.onVideoCompleted(PlayerEvent("completed"))
            }
            "error" -> {
                endBuffering()
                // The message reads "code: message", so 4001 and "timeout" give "4001: timeout".
                // An absent value prints as null.
                listener.onVideoError(PlayerEvent("error", "${event.get("errorCode")}: ${event.get("errorMessage")}"))
            }
            "videoInfo" -> listener.onVideoInfoReceived(
                PlayerEvent("videoInfo", linkedMapOf("audioTrackInfo" to event.get("audioTrackInfo"), "videoTrackInfo" to event.get("videoTrackInfo")))
            )
            "progress" -> listener.onPlaybackStateChanged(PlayerEvent("progress", event.data()))
        }
    }

    private fun endBuffering() {
        // Sends buffered only after a buffering start, and only once, whether ready,
        // bufferingCompleted, end or error arrives first.
        if (buffering) {
            buffering = false
            listener.onBufferingEnded(PlayerEvent("buffered"))
        }
    }

    fun setup() {
        videoPlayer.addEventListener(playerListener)
    }

    fun release() {
        videoPlayer.removeEventListener(playerListener)
    }

    /** Plays [source] (a stream's address) in a new session; nothing to load leaves the player as it is. */
    fun loadSource(source: String?) {
        // A null or empty source keeps the current session and the loaded flag as they are.
        if (source.isNullOrEmpty()) return
        // Cleared so that the new source's first ready reports loaded again.
        loadedSent = false
        val videoSource = VideoSource()
        videoSource.setUrl(source)
        videoPlayer.startVideoSession(videoSource)
        videoPlayer.onHostReady()
    }

    fun setPlayWhenReady(play: Boolean) {
        videoPlayer.setPlay(play)
    }

    /** Ends the session. */
    fun stopPlayback() {
        // The event listener stays attached; call release to detach it.
        videoPlayer.release()
    }

    fun seekBackward(millis: Int) = seekTo(videoPlayer.getViewPosition() - millis)

    fun seekForward(millis: Int) = seekTo(videoPlayer.getViewPosition() + millis)

    private fun seekTo(position: Long) {
        val duration = videoPlayer.getDuration()
        // With a duration of 60000, moving forward 10000 from 58000 gives 60000, and moving back
        // 10000 from 3000 gives 0. With no duration (0 or less, as for live streams) only the
        // lower bound applies.
        val target = if (duration <= 0) position.coerceAtLeast(0) else position.coerceIn(0, duration)
        // Marks a pending seek, so the next ready reports onSeekEnded.
        seeking = true
        listener.onSeekStarted(PlayerEvent("seeking", target))
        videoPlayer.seekTo(target.toInt())
    }

    /** Plays the track of [bitrate] (bits per second), the quality the user picked. */
    fun setVideoQuality(bitrate: Int) {
        videoPlayer.setBitRate(bitrate)
    }

    fun setVideoInfo(info: VideoInfo) {
        videoInfo = info
    }

    /**
     * Only stored for callers; playback here never reads it.
     */
    fun getVideoInfo(): VideoInfo? = videoInfo

    fun attachSeekBar(seekBar: SeekBar) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is in seconds, hence the ×1000. Only user drags trigger a seek, so the
                // progress that updateSeekBar sets does not loop back into seeks.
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
        val duration = videoPlayer.getDuration()
        // A duration of 125400 ms gives a max of 125, and a position of 61900 gives a progress of
        // 61. With no duration, the max is left as it was.
        if (duration > 0) seekBar.max = (duration / 1000).toInt()
        seekBar.progress = (videoPlayer.getViewPosition() / 1000).toInt()
    }

    /** "m:ss / m:ss"; a live stream without a duration shows the position only. */
    fun getTimeText(): String {
        val position = format(videoPlayer.getViewPosition())
        val duration = videoPlayer.getDuration()
        return if (duration <= 0) position else "$position / ${format(duration)}"
    }

    private fun format(millis: Long): String {
        // Whole seconds are shown, and minutes are not wrapped into hours: 125400 gives "2:05" and
        // 3725000 gives "62:05". Locale.US keeps the digits ASCII.
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Muted shows the muted state and silences the player. */
    fun updateMuteButton(muted: Boolean, button: View) {
        button.isSelected = muted
        setVolume(if (muted) VolumeEnum.MUTE else VolumeEnum.UN_MUTE)
    }

    fun updatePlayButton(playing: Boolean, button: View) {
        button.isSelected = playing
    }

    /** Forward works only where [millis] more of the stream is there (not at the live edge). */
    fun updateForwardButton(millis: Int, button: View) {
        val duration = videoPlayer.getDuration()
        // Live streams are enabled until they reach the live edge. Otherwise a duration of 60000,
        // a position of 55000 and a step of 10000 give 65000, which is over 60000, so the button
        // is disabled. An unknown duration also disables it.
        button.isEnabled = if (player.isLive()) !player.isAtLiveEdge()
        else duration > 0 && videoPlayer.getViewPosition() + millis <= duration
    }

    /** Shows the error layout with [data] as its message and the error picture's address as its tag. */
    fun showError(errorView: View, data: Any?) {
        errorView.visibility = View.VISIBLE
        // Null data clears the text, and a layout without the tagged child skips that step.
        errorView.findViewWithTag<TextView>(ERROR_TEXT_TAG)?.text = data?.toString() ?: ""
        errorView.findViewWithTag<ImageView>(ERROR_IMAGE_TAG)?.contentDescription = errorImageUrl
    }

    /**
     * RemoteAction exists only from API 26 (O) on.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getRemoteActions(context: Context, type: RemoteActionType, data: Map<String, String?>): List<RemoteAction> {
        // The LIVE label follows the play state at the moment it is built, so the actions must be
        // rebuilt to show a change.
        val (icon, title) = when (type) {
            RemoteActionType.LIVE ->
                if (player.isPlaying()) android.R.drawable.ic_media_pause to "Pause"
                else android.R.drawable.ic_media_play to "Play"
            RemoteActionType.GO_LIVE -> android.R.drawable.ic_media_ff to "Go live"
            RemoteActionType.REFRESH -> android.R.drawable.ic_popup_sync to "Retry"
        }
        // setPackage keeps the broadcast inside this app. Each data entry becomes a string extra,
        // null values included.
        val intent = Intent(PIP_ACTION).putExtra("type", type.name).setPackage(context.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The type's ordinal is used as the request code, which gives each type its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, type.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The title also serves as the content description.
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

        /**
         * This is the only writer of errorImageUrl, which is static, so every manager's showError
         * reads the latest value.
         */
        @JvmStatic
        fun showErrorImage(url: String) {
            errorImageUrl = url
        }

        @JvmStatic
        fun hideView(view: View) {
            // GONE also frees the space the view took up in the layout.
            view.visibility = View.GONE
        }
    }
}
