/*
 * Drives an FCVideoPlayer for one screen: it loads sources, relays player events to an optional
 * listener, syncs a time bar and seeks when scrubbing ends, and updates mute, play/pause,
 * visibility and retry views. The event and scrub callbacks are held in fields, so the same
 * instances are handed to both the add and remove calls. The companion helpers act only on the
 * views passed to them.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.app.dream11.leaguelisting.brightcovepip.BaseFcVideoManager
import com.app.dream11.leaguelisting.brightcovepip.IconsUtilsForPlayer
import com.app.dream11Pro.R
import com.garmeza.design.textview.D11TextView
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import java.net.URI
import java.util.HashMap
import common.ResourceProvider
import internal.PlayerEvent
import internal.PlayerEventListener as PlayerEventCallback

/**
 * With a null listener, every routed event is dropped; the resource provider defaults to one built
 * from the player's context.
 */
class VideoPlayerController(
    private val player: FCVideoPlayer,
    list: PlayerEventListener?,
    private var resourceProvider: ResourceProvider = ResourceProvider.Android(player.context)
) : BaseFcVideoManager(player) {

    /**
     * Read from the provider singleton on first access, then cached for this controller.
     */
    val playerState: PlayerState by lazy { PlayerStateProvider.getInstance().playerState }

    fun loadSource(source: VideoSource?) {
        // A null source leaves the current session running; otherwise the old session is stopped
        // before the new one is started.
        source?.let {
            player.stopSession()
            player.startVideoSession(it)
        }
    }

    private val scrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
        }

        // A seek runs only when the scrub is released and not cancelled, so dragging never seeks
        // on each move; the Long position is narrowed to Int first.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            if (!canceled) {
                player.seekTo(position.toInt())
            }
        }
    }

    /**
     * Captures the constructor's listener; kept as a single instance so removeEventListener gets
     * the same object that addEventListener received.
     */
    private val eventHandler = PlayerEventCallback { digest -> handleEvent(list, digest) }

    fun registerForEvents() {
        player.addEventListener(eventHandler)
    }

    fun unregisterForEvents() {
        player.removeEventListener(eventHandler)
    }

    fun addScrubListener(timeBar: DefaultTimeBar?) {
        timeBar?.addListener(scrubListener)
    }

    fun removeScrubListener(timeBar: DefaultTimeBar?) {
        timeBar?.removeListener(scrubListener)
    }

    fun updateTimeBar(timeBar: DefaultTimeBar?) {
        // These values are read even when the time bar is null; in that case nothing is updated.
        val position = player.getViewPosition()
        val bufferedPosition = player.getBufferPosition()
        val duration = getDuration()
        timeBar?.apply {
            setDuration(duration)
            setPosition(position)
            setBufferedPosition(bufferedPosition)
        }
    }

    fun setMuted(isMuted: Boolean, view: View?, screenType: IconsUtilsForPlayer.ScreenType = IconsUtilsForPlayer.ScreenType.DEFAULT) {
        // The volume changes even when the view is null; only the icon update is skipped.
        setVolume(if (isMuted) BaseFcVideoManager.VolumeEnum.MUTE else BaseFcVideoManager.VolumeEnum.UN_MUTE)
        view?.let {
            updateViewIcon(isMuted, it, screenType)
        }
    }

    fun formatPosition(): String {
        val formatter = TimeFormatUtils
        return formatter.formatTime(player.getViewPosition().toInt())
    }

    companion object {
        private fun handleEvent(list: PlayerEventListener?, digest: PlayerEvent) {
            // Routes events by name, with several names sharing onPlaybackEvent; any name not
            // listed is ignored. For example, "seek_completed" reaches onSeekCompleted, while an
            // unlisted name reaches no callback.
            when (digest.name()) {
                "didSetVideo" -> list?.onPlaybackEvent(digest)
                "end" -> list?.onPlaybackEvent(digest)
                "play" -> list?.onPlaybackEvent(digest)
                "progress" -> list?.onStarted(digest)
                "ready" -> list?.onMoved(digest)
                "pause" -> list?.onPlaybackEvent(digest)
                "onError" -> list?.onError(digest)
                "seek_completed" -> list?.onSeekCompleted(digest)
                "buffering_started" -> list?.onBufferingStarted(digest)
                "buffering_completed" -> list?.onBufferingCompleted(digest)
                "videoInfoKnown" -> list?.onFinished(digest)
                "adBreakStarted" -> list?.onAdBreakStarted(digest)
                "adBreakEnded" -> list?.onAdBreakEnded(digest)
            }
        }

        fun hideView(noDvrViews: View) {
            noDvrViews.visibility = View.GONE
        }

        // Throws if the URL is not a valid URI; nothing else is done with it.
        fun parsePosterImageUrl(posterImageUrl: String) {
            URI(posterImageUrl)
            HashMap<String, Any>()
        }

        private fun updateViewIcon(isMuted: Boolean, view: View, type: IconsUtilsForPlayer.ScreenType) {
            // A Button gets the icon as its left compound drawable and loses any others; an
            // ImageView gets it as its image; other view types are left unchanged. A null context
            // gives a null drawable, which clears the icon.
            val iconDrawable = getIcon(isMuted, view.context, type)
            when (view) {
                is Button -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
                }
                is ImageView -> {
                    view.setImageDrawable(iconDrawable)
                }
            }
        }

        private fun getIcon(isMuted: Boolean, context: Context?, type: IconsUtilsForPlayer.ScreenType): Drawable? {
            val resourceId = if (isMuted) IconsUtilsForPlayer.getMutedIcon(type) else IconsUtilsForPlayer.getUnmutedIcon(type)
            return context?.let { ContextCompat.getDrawable(it, resourceId) }
        }

        fun setPlayPauseIcon(isPlaying: Boolean, playPauseView: View, screenType: IconsUtilsForPlayer.ScreenType = IconsUtilsForPlayer.ScreenType.DEFAULT) {
            // Unlike updateViewIcon, this updates only Buttons; an ImageView passed here keeps its
            // current icon.
            val iconDrawable = getPlayPauseIcon(isPlaying, playPauseView.context, screenType)
            when (playPauseView) {
                is Button -> {
                    playPauseView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
                }
            }
        }

        private fun getPlayPauseIcon(isPlaying: Boolean, context: Context?, type: IconsUtilsForPlayer.ScreenType): Drawable? {
            val resourceId = if (isPlaying) IconsUtilsForPlayer.getPlayingIcon(type) else IconsUtilsForPlayer.getPausedIcon(type)
            return context?.let { ContextCompat.getDrawable(it, resourceId) }
        }
    }

    fun setViewVisibility(isViewVisible: Int, view: View?) {
        // While the player is inactive, the view keeps its current visibility; otherwise it
        // becomes VISIBLE or GONE, never INVISIBLE.
        if (!player.isPlayerActive) return
        val visibility = if (shouldShowView(isViewVisible)) View.VISIBLE else View.GONE
        view?.visibility = visibility
    }

    fun showRetryOverlay(watchLiveView: View, properties: Map<String, Any>) {
        // These defaults stay when retryType is missing or unrecognised: empty texts with the
        // standard error background.
        var vodRetryErrorType = ""
        var retryDesc = ""
        var retryBackground = R.drawable.watch_live_error_bg
        when (properties["retryType"]) {
            "SOURCE_ERROR", "PLAYER_ERROR", "CSL_DEFAULT_RETRY_ERROR" -> {
                vodRetryErrorType = resourceProvider.getString(2131886655) ?: ""
                retryDesc = resourceProvider.getString(2131886657) ?: ""
            }
            "NO_INTERNET" -> {
                vodRetryErrorType = resourceProvider.getString(2131886654) ?: ""
                retryDesc = resourceProvider.getString(2131886656) ?: ""
                retryBackground = R.drawable.no_internet_bg
            }
        }
        // The title is stored on the player state, one background is applied to both the overlay
        // image and the player, and the retry button is shown whatever the retry type.
        playerState.errorTitle = vodRetryErrorType
        watchLiveView.findViewById<D11TextView>(R.id.txtTitle).text = vodRetryErrorType
        watchLiveView.findViewById<D11TextView>(R.id.txtDescription).text = retryDesc
        watchLiveView.findViewById<AppCompatImageView>(R.id.imgBackground).background = ContextCompat.getDrawable(watchLiveView.context, retryBackground)
        watchLiveView.findViewById<D11TextView>(R.id.btnRetry).visibility = View.VISIBLE
        player.setBackground(ContextCompat.getDrawable(player.context, retryBackground))
    }

    fun setBitRate(newBitRate: Int) {
        player.setBitRate(newBitRate)
    }

    fun setMaxBitRateFromTracks(info: VideoInfo) {
        // Tracks are sorted by height, lowest first, and the third one's bitrate becomes the cap;
        // for heights 240, 360, 480 and 720, the 480 track is used. With fewer than three tracks,
        // setMaxBitRate is not called.
        val sortedTracks = info.videoTrackInfo.sortedWith { o1, o2 -> compareValues(o1.height, o2.height) }
        if (sortedTracks.size >= 3) {
            player.setMaxBitRate(sortedTracks[2].bitrate)
        }
    }
}
