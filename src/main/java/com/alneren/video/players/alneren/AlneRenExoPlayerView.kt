/*
 * Plays a VideoSource through one ExoPlayer kept in the companion object and shared by every
 * instance of this view. Constructors create that player if none exists, and attachPlayer binds
 * this view to it: layout, listeners, track selector, position handler and bandwidth meter.
 * setVideoSource and switchSource go through initAds, which builds the ad managers and a media
 * source. When the media source succeeds, prepareMediaSource loads it and applyPendingSource
 * announces the video once. onPlayerStateChanged turns ExoPlayer state changes into ready, play,
 * pause, buffering and end events, while start, pause, resume and suspendPlayback all go through
 * updatePlayWhenReady. stop undoes the binding and sets released, so a later attachPlayer can bind
 * again.
 */
package com.alneren.video.players.alneren

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import app.GoogleSsaiManager as CompanionAdsManager
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource
import com.alneren.video.models.PlayerType
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.EventLogger
import o.MediaSourceCreator as ExoPlayerSource
import o.TrackSelectionHelper
import core.ErrorRetryType
import core.PlayerConfig
import core.PositionHandler
import o.SessionController as VideoSession

class AlneRenExoPlayerView : FCBaseExoPlayerView {

    /**
     * Set by setVideoSource and replaced by switchSource; initAds, prepareMediaSource and
     * switchSource read it, so setVideoSource must run before any of them.
     */
    private lateinit var videoSource: VideoSource
    /**
     * Together with lastPlaybackState, holds the values from the previous state callback;
     * onPlayerStateChanged runs its switch only when at least one of them differs.
     */
    private var lastPlayWhenReady = false
    private var lastPlaybackState = 0
    /**
     * True while this view is not bound to the shared player; attachPlayer binds only while it is
     * true and clears it, and stop sets it again in its finally block.
     */
    private var released = true
    private var isBuffering = false
    /**
     * Set when updatePlayWhenReady turns playback off and cleared when focus is granted for
     * playback; resume uses it to decide whether to play.
     */
    private var wasPausedByUser = false
    /**
     * Keeps "end" from being sent twice for one ending; the READY branch clears it.
     */
    private var ended = false
    private var exoPlayerSource: ExoPlayerSource? = null
    private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    private val keepScreenOn = true
    private val exoPlayerLayout: ExoPlayerLayout = ExoPlayerLayout(context)
    /**
     * Last state handled by the switch, -1 before any; the READY branch reads it to tell a pause
     * or play toggle from recovery after buffering.
     */
    private var previousPlaybackState = -1
    /**
     * Created in attachPlayer; seeking, positions, duration, readiness and polling all go through
     * it, so those methods need a bound view.
     */
    private lateinit var positionHandler: PositionHandler
    private var daiManager: GoogleDAIExtensionManager? = null
    private var companionAds: CompanionAdsManager? = null
    private var eventLogger: EventLogger? = null
    /**
     * Set by attachPlayer and prepareMediaSource and consumed by applyPendingSource, which sends
     * the loaded and name events once for each set.
     */
    private var sourcePending:Boolean = false

    companion object {
        // One player instance is shared by all views of this type
        private var sharedPlayer: ExoPlayer? = null

        private fun buildPlayer(context: Context): ExoPlayer {
            // The true argument lets the allocator trim its memory on reset.
            val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
            // Min and max buffer are both 50 000 ms, playback starts after 1 500 ms is buffered
            // and after 5 000 ms following a rebuffer. Size thresholds are not overridden by time,
            // so the byte target can stop loading early.
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(
                    50000,
                    50000,
                    1500,
                    5000)
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build()

            val renderersFactory = DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

            // Building on the main looper puts player callbacks on the main thread; the track
            // selector comes from the same requireTrackSelector that attachPlayer's EventLogger
            // uses.
            val newPlayer = ExoPlayer.Builder(context.getApplicationContext(), renderersFactory)
                .setLoadControl(loadControl)
                .setLooper(Looper.getMainLooper())
                .setTrackSelector(TrackSelectionHelper.requireTrackSelector())
                .build()

            // Plays at normal speed and pitch.
            newPlayer.setPlaybackParameters(PlaybackParameters(1.0f, 1.0f))
            return newPlayer
        }

        @JvmStatic
        fun createPlayer(context: Context): ExoPlayer {
            // Each call builds a new player; only the constructors and getExoPlayer store it, and
            // only when no player is held.
            return buildPlayer(context)
        }

        @JvmStatic
        private fun releasePlayer() {
            // Nulling the field makes the next getExoPlayer or constructor build a fresh player.
            sharedPlayer?.release()
            sharedPlayer = null
        }
    }

    constructor(context: Context) : super(context) {
        // Creates the shared player only on first use, so later views reuse it; attachPlayer then
        // binds because released starts true.
        if (sharedPlayer == null) {
            sharedPlayer = createPlayer(context)
        }
        attachPlayer()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (sharedPlayer == null) {
            sharedPlayer = createPlayer(context)
        }
        attachPlayer()
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(
        context,
        attrs,
        i,
        0
    ) {
        if (sharedPlayer == null) {
            sharedPlayer = createPlayer(context)
        }
        attachPlayer()
    }


    override fun getPlayer(): Any? {
       return getExoPlayer()
    }

    override fun getExoPlayer(): ExoPlayer {
        // Rebuilds the shared player if stop or an error released it, so callers always get a
        // non-null player.
        if (sharedPlayer == null) sharedPlayer = createPlayer(context); return sharedPlayer!!
    }

    override fun getExtras(): Map<String?, Any?> {
        return HashMap()
    }

    override fun start() {
        log(Log.INFO, "start called")
        updatePlayWhenReady(true)
    }

    override fun seekTo(msec: Int) {
        positionHandler.seekTo(msec)
    }

    override fun pause() {
        updatePlayWhenReady(false)
        setKeepScreenOn(false)
    }

    override fun stop() {
        try {
            super.stop()
            abandonFocus()

            // Skips teardown when this view is not bound, so a repeated stop only runs super.stop
            // and abandonFocus.
            if (sharedPlayer != null && !released) {
                sharedPlayer?.pause()

                sharedPlayer?.stop()

                exoPlayerLayout.releasePlayer()
                exoPlayerLayout.clearPlayerViews()
                removeView(exoPlayerLayout)
                sharedPlayer?.removeListener(this)
                sharedPlayer?.removeAnalyticsListener(eventListener)
                if (eventLogger != null && PlayerConfig.getInstance().isLoggingEnabled()) {
                    sharedPlayer?.removeAnalyticsListener(eventLogger!!)
                }
                positionHandler.stopPolling()
                bandwidthMeter.removeEventListener(eventListener)
                if (companionAds != null) {
                    companionAds!!.release()
                }
                if (daiManager != null) {
                    daiManager!!.release()
                }
                sharedPlayer?.clearVideoSurface()
                sharedPlayer?.clearMediaItems()
                // The shared player is released and dropped only when PlayerConfig reports
                // enabled; otherwise it stays, cleared, for the next attach.
                if (PlayerConfig.getInstance().isEnabled() && sharedPlayer != null) {
                    releasePlayer()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On any exception during teardown the shared player is dropped, so getExoPlayer
            // builds a new one; the finally block marks released either way.
            releasePlayer()
        } finally {
            released = true
        }
    }

    override fun startPositionUpdates() {
        positionHandler.startPolling()
    }

    override fun getBufferedPosition(): Long {
        return positionHandler.getBufferedPosition()
    }

    override fun getCurrentPosition(): Long {
        return positionHandler.getCurrentPosition()
    }

    override fun getDuration(): Long {
        return positionHandler.getDuration()
    }

    override fun getBufferedDuration(): Long {
        return positionHandler.getBufferedDuration()
    }

    override fun isSeekable(): Boolean {
        // Also requires the position handler to report ready, so a seekable window is not reported
        // during loading.
        return isReady() && sharedPlayer != null && sharedPlayer!!.isCurrentWindowSeekable
    }

    override fun isLive(): Boolean {
        return positionHandler.isLive()
    }

    override fun isPlaying(): Boolean {
        return sharedPlayer != null && sharedPlayer!!.isPlaying
    }

    override fun isReady(): Boolean {
        return positionHandler.isReady()
    }

    override fun setResizeMode(resizeMode: Int) {
        exoPlayerLayout.setResizeMode(resizeMode)
    }

    override fun setScalingMode(scalingMode: Int) {
        sharedPlayer?.setVideoScalingMode(scalingMode)
    }

    override fun setVolume(volume: Float) {
        sharedPlayer?.setVolume(volume)
    }

    override fun getVolume(): Float {
        return if (sharedPlayer != null) sharedPlayer!!.volume else 0f
    }

    override fun setVideoSource(videoSource: VideoSource) {
        this.videoSource = videoSource
        // getExoPlayer restores a player dropped by stop, and attachPlayer rebinds only if stop
        // had marked this view released.
        getExoPlayer()
        attachPlayer()
        initAds()
    }

    override fun switchSource(source: VideoSource) {

        // The DAI manager is released before initAds replaces it, and only when CSAI is on, the
        // asset key equals SSAI.googleDaiKey and the manager is active.
        if (videoSource.getCsai().isAdEnabled()) {
            val assetKey = videoSource.getCsai().getAssetKey()
            if (assetKey == SSAI.googleDaiKey()) {
                if (daiManager != null) {
                    if (daiManager!!.isActive()) {
                        daiManager?.release()
                    }
                }
            }
        }
        videoSource = source
        initAds()
    }

    private fun initAds() {
        // Nothing is set up without a player or with an unplayable source; each pass builds new
        // DAI and companion managers.
        if (sharedPlayer != null && videoSource.isPlayable()) {
            exoPlayerLayout.prepareView()
            try {
                daiManager = GoogleDAIExtensionManager(
                    context,
                    exoPlayerLayout.playerView,
                    this,
                    videoSource.getCsai().isLiveStream(),
                    videoSource.getSsai().shouldApply()
                )

                companionAds = CompanionAdsManager(
                    context,
                    exoPlayerLayout.playerView, this, videoSource.getCsai().isLiveStream()
                )

                exoPlayerSource = ExoPlayerSource(context, daiManager!!, companionAds!!)
                // createMediaSource reports through this callback: success goes on to
                // prepareMediaSource, failure sends onError with the ad load error code.
                exoPlayerSource!!.createMediaSource(videoSource, object: ExoPlayerSource.MediaSourceCallback{
                    override fun onSuccess() {
                        prepareMediaSource()
                    }

                    override fun onFailure() {
                        val data = HashMap<String, Any>()
                        data["errorCode"] = "ERROR_CODE_AD_LOAD_ERROR"
                        data["retryType"] = ErrorRetryType.fromCode(1000001)
                        sendEvent("onError", data)
                    }
                })
            } catch (e: Exception) {
                // Any exception while building the managers or starting the media source goes to
                // the error handler instead of propagating.
                errorHandler!!.onAdSetupFailed()
            }
        }
    }

    private fun prepareMediaSource() {
        if(exoPlayerSource!!.getMediaSource() != null && sharedPlayer != null) {
            // The true flag resets the position to the start of the new source.
            sharedPlayer!!.setMediaSource(exoPlayerSource!!.getMediaSource()!!, true)
        }
        // prepare runs even when no media source was returned.
        sharedPlayer?.prepare()
        positionHandler.setVideoSource(this.videoSource)
        // Forces the announcement below for every newly prepared source, even if attachPlayer's
        // pending flag was already consumed.
        sourcePending = true
        applyPendingSource()
    }
    override fun getInitSettings() {
        sharedPlayer?.let { it.playbackParameters }

    }

    override fun releaseLayer() {
        exoPlayerLayout.releasePlayer()
    }

    override fun resetPlayerLayout() {
        exoPlayerLayout.reset()
    }

    override fun releaseAdManager() {
        log(Log.INFO, "releaseAdManager")
        if (daiManager != null) {
            daiManager!!.release()
        }
    }

    override fun getPlayerType(): PlayerType {
        return PlayerType.ALNEREN
    }

    override fun setVideoSession(videoSession: VideoSession) {

    }

    private fun attachPlayer() {
        if (released && sharedPlayer != null) {
            addView(exoPlayerLayout)
            sharedPlayer?.addListener(this)
            sharedPlayer?.addAnalyticsListener(eventListener)
            positionHandler = PositionHandler(this)

            exoPlayerLayout.setPlayer(sharedPlayer)
            trackSelector.setPlayer((sharedPlayer)!!)
            if (PlayerConfig.getInstance().isLoggingEnabled()) {
                eventLogger = EventLogger(TrackSelectionHelper.requireTrackSelector() as MappingTrackSelector)
                sharedPlayer?.addAnalyticsListener(eventLogger!!)
            }

            protection!!.bind(sharedPlayer!!)
            bandwidthMeter.addEventListener(Handler(), eventListener)
            sharedPlayer?.addListener(this)
            released = false
            sourcePending = true
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        var message = "playWhenReady=$playWhenReady, playbackState=$playbackState"
        // Repeated callbacks with the same pair only log. For example READY with playWhenReady
        // false after READY with true runs the switch, and READY with false again does not.
        if (lastPlayWhenReady != playWhenReady || lastPlaybackState != playbackState) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    message += "buffering"
                    previousPlaybackState = playbackState
                    setBuffering(true)
                    positionHandler.stopPolling()
                    setKeepScreenOn(keepScreenOn)
                }

                Player.STATE_READY -> {
                    message += "ready"
                    ended = false
                    sendEvent("ready", HashMap())
                    // After READY, a change to not playing sends "pause" and a change to playing
                    // sends "play"; after BUFFERING, setBuffering(false) sends
                    // "buffering_completed". From IDLE, only "ready" is sent.
                    if (previousPlaybackState == Player.STATE_READY && !playWhenReady) {
                        onPauseRequested()
                    } else if (previousPlaybackState == Player.STATE_READY) {
                        sendPlayEvent()
                    } else if (previousPlaybackState == Player.STATE_BUFFERING) {
                        setBuffering(false)
                    }
                    positionHandler.onReady()
                    trackSelector.updateTrackSelection()
                    setKeepScreenOn(keepScreenOn)
                    previousPlaybackState = playbackState
                }

                Player.STATE_IDLE -> {
                    message += "idle"
                    previousPlaybackState = playbackState
                    positionHandler.stopPolling()
                    if (!playWhenReady) {
                        setKeepScreenOn(false)
                    }
                }

                Player.STATE_ENDED -> {
                    message += "ended"
                    // "end" is sent only if playback was requested and it was not already sent for
                    // this ending.
                    if (playWhenReady && !ended) {
                        ended = true
                        sendEvent("end", HashMap())
                    }
                    abandonFocus()
                    setKeepScreenOn(false)
                    previousPlaybackState = playbackState
                }

                else -> message += "unknown"
            }
        }
        lastPlayWhenReady = playWhenReady
        lastPlaybackState = playbackState
        log(Log.VERBOSE, "onPlayerStateChanged", message)
    }

    private fun applyPendingSource() {
        // Clearing the flag first makes the loaded and didSetVideo events, and the start of
        // polling, happen once for each pending source.
        if (sourcePending) {
            sourcePending = false
            notifyVideoLoaded(videoSource)
            sendSourceName(videoSource)
            startPositionUpdates()
        }
    }

    private fun sendSourceName(source: VideoSource?) {
        val data = HashMap<String, Any>()
        // A null title is sent as an empty name.
        data["name"] = if (source!!.getTitle() == null) "" else source.getTitle()!!
        sendEvent("didSetVideo", data)
    }

    override fun resume() {
        super.resume()
        // Playback comes back only if the last pause came from this class's own pause path;
        // suspendPlayback goes through it but keeps wasPausedByUser as it was.
        updatePlayWhenReady(!wasPausedByUser)
    }

    override fun suspendPlayback() {
        super.suspendPlayback()
        // Keeps the user's choice across the suspend: a view playing before suspend keeps the flag
        // false, so resume plays again.
        val pausedByUser = wasPausedByUser
        updatePlayWhenReady(false)
        wasPausedByUser = pausedByUser
    }

    private fun abandonFocus() {
        audioFocusManager!!.abandonAudioFocus()
    }

    private fun sendPlayEvent() {
        sendEvent("play", HashMap())
    }

    override fun onPauseRequested() {
        super.onPauseRequested()
        sendEvent("pause", HashMap())
    }

    private fun updatePlayWhenReady(playWhenReady: Boolean) {
        if (sharedPlayer == null) {
            return
        }
        // Asking for the current value does nothing, so repeated start or pause calls neither
        // request focus again nor touch the ads.
        if ((sharedPlayer)!!.playWhenReady != playWhenReady) {
            if (playWhenReady) {
                // If focus is refused, playWhenReady and wasPausedByUser stay unchanged, but
                // companion ads are still resumed below.
                if (audioFocusManager!!.requestAudioFocus()) {
                    sharedPlayer?.playWhenReady = true
                    wasPausedByUser = false
                    positionHandler.resume()
                }
                if (companionAds != null) {
                    companionAds!!.resumeAds()
                }
            } else {
                sharedPlayer?.playWhenReady = false
                wasPausedByUser = true
                if (companionAds != null) {
                    companionAds!!.pauseAds()
                }
            }
        }
    }


    private fun setBuffering(value: Boolean) {
        // A repeat of the same value sends only "update_buffer_progress" for true and nothing for
        // false; a change sends "buffering_started" or "buffering_completed".
        if (isBuffering == value) {
            if (value) {
                sendEvent("update_buffer_progress", HashMap())
            }
            return
        }
        isBuffering = value

        if (isBuffering) sendEvent("buffering_started", HashMap()) else sendEvent(
            "buffering_completed",
            HashMap()
        )
    }

    override fun isAdPlaying(): Boolean {
        // Reports false when no DAI manager exists.
        return daiManager?.isAdActive() ?: false
    }
}
