/*
 * Defines the contract every player view fulfils and builds the session-facing API on top of it.
 * Subclasses implement the abstract playback, track and event methods; the concrete methods here
 * combine or rename them, for example isDvrEnabled from isLive and isSeekable. getLiveEdge and
 * prepareLive reach the ExoPlayer directly when getPlayer returns one. Each view creates three
 * helpers with it: Protection turns DRM session errors into onError events, AudioFocusManager
 * requests and abandons audio focus, and ErrorHandler reports ad set-up failures.
 */
package com.alneren.video.base

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.alneren.video.models.PlayerType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import core.LogManager
import com.google.android.exoplayer2.Timeline
import o.SessionController as VideoSession
import internal.PlayerEventListener
import o.PlayerLogger

/**
 * Base of the player views: the calls the session layer makes on a view, the view's event
 * dispatching, and the helpers its players share (tracks, audio focus, DRM errors, stats).
 */
abstract class PlayerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Each view has one stats collector, and it gathers nothing until a player registers it as an
     * analytics and bandwidth listener.
     */
    val eventListener = PlaybackStats()
    /**
     * These helpers are nullable vars, so a subclass can replace or drop them, and callers need
     * safe calls.
     */
    protected var protection: Protection? = Protection()
    protected var audioFocusManager: AudioFocusManager? = AudioFocusManager(context)
    protected var errorHandler: ErrorHandler? = ErrorHandler()

    // --- playback, implemented by the players ---
    abstract fun getPlayer(): Any?
    abstract fun getExtras(): Map<String?, Any?>
    abstract fun start()
    abstract fun seekTo(msec: Int)
    abstract fun pause()
    abstract fun startPositionUpdates()
    abstract fun getBufferedPosition(): Long
    abstract fun getCurrentPosition(): Long
    abstract fun getDuration(): Long
    abstract fun getBufferedDuration(): Long
    abstract fun isSeekable(): Boolean
    abstract fun isLive(): Boolean
    abstract fun isPlaying(): Boolean
    abstract fun isReady(): Boolean
    abstract fun setResizeMode(resizeMode: Int)
    abstract fun setScalingMode(scalingMode: Int)
    abstract fun setVolume(volume: Float)
    abstract fun getVolume(): Float
    abstract fun setVideoSource(videoSource: VideoSource)
    abstract fun switchSource(source: VideoSource)
    abstract fun getInitSettings()
    abstract fun releaseLayer()
    abstract fun resetPlayerLayout()
    abstract fun releaseAdManager()
    abstract fun getPlayerType(): PlayerType
    abstract fun setVideoSession(videoSession: VideoSession)
    abstract fun isAdPlaying(): Boolean

    /**
     * These are empty by default, so a player without such handling need not override them; reset,
     * applyAdBreak and resumeAfterAd call them regardless.
     */
    open fun stop() {}
    open fun resume() {}
    open fun suspendPlayback() {}
    open fun onPauseRequested() {}

    // --- events and tracks, implemented by FCBaseExoPlayerView ---
    abstract fun dispatchEvent(eventName: String, eventData: Map<String, @JvmSuppressWildcards Any?>)
    abstract fun addEventListener(eventListener: PlayerEventListener)
    abstract fun removeEventListener(eventListener: PlayerEventListener)
    abstract fun setMaxBitRate(maxBitrate: Int)
    abstract fun setMinBitRate(minBitrate: Int)
    abstract fun setSelectedVideoTrack(type: String, value: Any)
    abstract fun setSelectedAudioTrack(type: String, value: Any)
    abstract fun setSelectedTextTrack(type: String, value: Any)
    abstract fun setTextTracks(tracks: @JvmSuppressWildcards ArrayList<Map<String, Any>>)
    abstract fun setPlayBackRate(playBackRate: Float)
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onDestroy()

    // --- what the session layer reads ---
    fun sendEvent(eventName: String, eventData: Map<String, Any?>) = dispatchEvent(eventName, eventData)

    /**
     * The session layer and the video session read position and duration under different names,
     * and both pairs go to the same abstract getters.
     */
    fun position(): Long = getCurrentPosition()
    fun bufferPosition(): Long = getBufferedPosition()
    fun duration(): Long = getDuration()
    /**
     * Returns true while content or an ad plays, so an ad break still counts as active.
     */
    fun isPlayerActive(): Boolean = isPlaying() || isAdPlaying()

    /** The quality the user picked: the track of this bitrate is played (0 = automatic, under the cap). */
    fun setBitRate(bitRate: Int) = setMinBitRate(bitRate)

    /**
     * Only two states are reported, and anything isReady rejects reads as IDLE.
     */
    fun hostState(): String = if (isReady()) "READY" else "IDLE"

    fun playInfo(): Map<String, Any?> = mapOf("position" to getCurrentPosition(), "isLive" to isLive())

    fun progressInfo(): Map<String, Any?> =
        mapOf("bufferedDuration" to getBufferedDuration(), "volume" to getVolume(), "isLive" to isLive())

    // --- what the video session (o.SessionController) asks of its view ---
    fun setEventListener(eventListener: PlayerEventListener) = addEventListener(eventListener)

    /** Plays the source again (the session's retry after a player error). */
    fun load(videoSource: VideoSource) = switchSource(videoSource)

    fun stopPlayback() = pause()

    /** Lets go of the player's surface while the host is away. */
    fun release() = releaseLayer()

    fun getPosition(): Long = getCurrentPosition()

    fun getSessionDuration(): Long = getDuration()

    /** A live stream whose window can be sought back in. */
    fun isDvrEnabled(): Boolean = isLive() && isSeekable()

    /** The live edge of a live stream (its window's default position); a recorded stream stays where it is. */
    fun getLiveEdge(): Long {
        // A player that is not an ExoPlayer, a recorded stream or an empty timeline falls back to
        // the current position, which makes the edge distance zero.
        val player = getPlayer() as? ExoPlayer
        if (player == null || !isLive() || player.currentTimeline.isEmpty) return getCurrentPosition()
        // The current item's window gives defaultPositionMs, the same point seekToDefaultPosition
        // in prepareLive goes to, so the two methods agree.
        return player.currentTimeline.getWindow(player.currentMediaItemIndex, Timeline.Window()).defaultPositionMs
    }

    /**
     * A gap of up to 10 s counts as being at the edge. With the edge at 120000, a position of
     * 112000 is 8000 away and gives true, while 105000 is 15000 away and gives false.
     */
    fun isAtLiveEdge(): Boolean = isLive() && getLiveEdge() - getCurrentPosition() <= LIVE_EDGE_TOLERANCE_MS

    /** A live stream goes to its live edge. */
    fun prepareLive() {
        // Does nothing for a recorded stream or a player that is not an ExoPlayer; otherwise it
        // jumps to the window's default position.
        if (isLive()) (getPlayer() as? ExoPlayer)?.seekToDefaultPosition()
    }

    /** Clears the view for a new session. */
    fun reset() {
        // Stops playback first, then resets the layout; with the default empty stop, only the
        // layout reset takes effect.
        stop()
        resetPlayerLayout()
    }

    protected fun applyAdBreak() {
        // Ad breaks go through the open suspendPlayback and resume hooks, which do nothing unless
        // a subclass overrides them.
        suspendPlayback()
    }

    protected fun resumeAfterAd() {
        resume()
    }

    /** The logger of this view's helpers: each line goes to the video log under the view's signature. */
    protected fun buildSignatures(): PlayerLogger {
        // Joins the class name and the identity hash in hex (a hash of 255 gives "@ff"), which
        // tells two views of the same class apart.
        val signature = javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))
        // The helper's tag is passed as log's method, so a line reads tag, signature, message
        // under this class's name.
        return PlayerLogger { level, tag, message -> log(level, tag, "$signature $message") }
    }

    fun log(level: Int, method: String, extra: String? = null) {
        // Every line is tagged with the concrete class's simple name; a null extra leaves just the
        // method and a trailing space.
        LogManager.getInstance().getLogger().log(level, javaClass.simpleName, "$method ${extra ?: ""}")
    }

    /** Reports DRM licence failures of the bound player as player errors. */
    inner class Protection {
        /**
         * Each call adds another listener, so binding the same player twice reports each DRM
         * failure twice.
         */
        fun bind(player: ExoPlayer) {
            player.addAnalyticsListener(object : AnalyticsListener {
                override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
                    dispatchEvent(
                        "onError", mapOf(
                            "errorCode" to "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED",
                            "errorMessage" to error.message,
                            "retryType" to "PLAYER_ERROR"
                        )
                    )
                }
            })
        }
    }

    /** Asks for audio focus before playback starts and gives it back when playback ends. */
    class AudioFocusManager(context: Context) {
        /**
         * This is null when no audio service is available; requestAudioFocus then reports success
         * so playback is not held back, and abandonAudioFocus does nothing.
         */
        private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        @Suppress("DEPRECATION")
        fun requestAudioFocus(): Boolean = audioManager == null ||
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED

        @Suppress("DEPRECATION")
        fun abandonAudioFocus() {
            // Uses the same null listener as requestAudioFocus, so the two calls match.
            audioManager?.abandonAudioFocus(null)
        }
    }

    /** Ad set-up failures are reported as an ad error event; content plays on without ads. */
    inner class ErrorHandler {
        fun onAdSetupFailed() {
            // The error is logged before the adsLoadError event goes out; content playback is not
            // touched here.
            log(Log.ERROR, "onAdSetupFailed")
            dispatchEvent("adsLoadError", mapOf("errorCode" to "ERROR_CODE_AD_SETUP_FAILED"))
        }
    }

    private companion object {
        const val LIVE_EDGE_TOLERANCE_MS = 10_000L
    }
}
