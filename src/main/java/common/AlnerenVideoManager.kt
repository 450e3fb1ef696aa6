/*
 * Call initialize before playback so that the player's events reach playerListener, which maps
 * each event name to a call on the given listener and tracks the ad break and loader state;
 * release undoes the registration. Two listener types meet here: the player's
 * core.VideoEventListener, aliased as PlayerEventListener, and this package's VideoEventListener,
 * which receives the calls.
 */
package common

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import core.AppState
import core.VideoEventListener as PlayerEventListener

/**
 * Runs the player of the JS video view: plays the sources it is given, shows a loader until the
 * stream plays, and turns the player's events into the view's VideoEventListener calls.
 */
class AlnerenVideoManager(private val view: FCVideoPlayer, private val listener: VideoEventListener) {
    private var loader: ProgressBar? = null
    private var videoInfo: VideoInfo? = null

    /**
     * Changed only by the adBreak events; outside code can read it but not set it.
     */
    var isAdBreak = false
        private set

    /**
     * False when the player has no current source.
     */
    val isLive: Boolean
        get() = view.getCurrentVideoSource()?.isLive() ?: false

    /** The drawable shown behind the player after an error. */
    var errorBackground: Int = 0
        set(value) {
            field = value
            // The setter applies the drawable to the view immediately.
            view.setBackgroundResource(value)
        }

    private val playerListener = PlayerEventListener { event ->
        val videoEvent = VideoEvent(event.name(), event.data())
        // Event names not listed here are ignored; for "videoInfo", only the audio and video track
        // info are passed on, not the rest of the event data.
        when (event.name()) {
            "createLoaded" -> listener.onVideoStarted(videoEvent)
            "ready", "play" -> {
                // Both ready and play hide the loader and report success, so the listener can hear
                // success twice for one start.
                hideLoader()
                listener.onVideoPlaySuccessful(videoEvent)
            }
            "pause" -> listener.onVideoPaused(videoEvent)
            "end" -> listener.onVideoEnded(videoEvent)
            "error" -> {
                hideLoader()
                listener.onVideoError(videoEvent)
            }
            "bufferingStarted" -> listener.onVideoBuffering(videoEvent)
            "adBreakStarted" -> {
                isAdBreak = true
                listener.onAdBreakStart(videoEvent)
            }
            "adBreakEnded" -> {
                isAdBreak = false
                listener.onAdBreakEnd(videoEvent)
            }
            "videoInfo" -> listener.onVideoInfoReceived(
                VideoEvent(event.name(), mapOf("audioTrackInfo" to event.get("audioTrackInfo"), "videoTrackInfo" to event.get("videoTrackInfo")))
            )
        }
    }

    fun initialize() {
        AppState.instance().init(view.context)
        view.addEventListener(playerListener)
    }

    fun release() {
        view.removeEventListener(playerListener)
        // The loader view stays in the player but is hidden.
        hideLoader()
    }

    /** Plays the source in the view; with resume false it waits until the host is ready. */
    fun updateSource(resume: Boolean, source: VideoSource) {
        view.startVideoSession(source)
        if (resume) view.onHostReady()
    }

    fun setBitrate(bitrate: Int) {
        view.setBitRate(bitrate)
    }

    fun setVideoInfo(info: VideoInfo) {
        videoInfo = info
    }

    fun showLoader() = setLoaderVisible(true)

    fun hideLoader() = setLoaderVisible(false)

    fun setLoaderVisible(visible: Boolean) {
        // One ProgressBar is created on the first show, centred in the player, and then reused;
        // hiding before any show does nothing.
        if (visible && loader == null) {
            loader = ProgressBar(view.context).also {
                view.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        loader?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun setVideoSource(key: Int, source: VideoSource) {
            o.VideoSessionStore.putSource(key, source)
        }

        /** Shows a message to the user over the app. */
        @JvmStatic
        fun showMessage(message: String) {
            // Without a context from AppState, nothing is shown.
            val context = AppState.instance().context ?: return
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
