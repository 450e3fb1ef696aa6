/*
 * Hosts a player view taken from a session that the session manager creates, and turns the view's
 * named events and network-type changes into VideoEvent objects sent to the registered listeners.
 * A source passed to startVideoSession becomes a session only once onHostReady has run; either
 * order works, because both paths call afterVideoSourceReceived. The session's state, reported
 * back through onSessionStateChanged, and the host lifecycle state together decide in
 * handleSessionState whether to load, start, resume or replay the session. Before this session
 * starts or resumes, runOnSession suspends and clears any other session the manager holds as
 * current. The registered flag keeps the view and network listeners from being added twice until
 * unregisterForEvents runs.
 */
package com.alneren.video

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.HostState
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.network.NetworkUtil
import com.alneren.video.session.VideoSessionState
import core.AppState
import core.ConnectionChecker
import core.EventFactory
import core.Logger
import core.SessionStateListener
import core.VideoEvent
import core.VideoEventListener
import o.SessionController as VideoSession
import core.VideoSessionListener
import o.SessionManager as VideoSessionManager
import java.util.ArrayList
import java.util.HashMap

open class FCVideoPlayer : RelativeLayout, SessionStateListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)

    public
    fun setAsyncVideoProgress() {
    }

    fun setAutoPlay(autoPlay: Boolean) {
    }

    fun setVideoToken(token: String) {
    }

    /**
     * Sets the flag before trying the stored source, so a source that has already arrived is used
     * now and a later one is used as soon as startVideoSession receives it.
     */
    fun onHostReady() {
        hostReady = true
        afterVideoSourceReceived()
    }

    /**
     * Falls back to PlayerType.ALNEREN while no source is stored.
     */
    val playerType: PlayerType
        get() = if (videoSource != null) videoSource!!.getPlayerType() else com.alneren.video.models.PlayerType.ALNEREN

    fun getCurrentVideoSource(): VideoSource? {
        return videoSource
    }

    private val logger: Logger = AppState.instance().logger()
    private val eventFactory = EventFactory()

    /**
     * Holds the last value passed to setBitRate, not a counter; applyBitRates re-sends it, with
     * maxBitRate, to each new view.
     */
    private var logSequence = 0
    private var hostReady = false
    private var maxBitRate = 0
    /**
     * Set by afterVideoSourceReceived or by the first CREATED/LOADED callback, and set back to
     * null when the session reports FINISHED.
     */
    private var videoSession: VideoSession? = null
    /**
     * View supplied by the session; null before a session exists and after onPlayerViewRemoved, so
     * view calls become no-ops and getters return their fallbacks.
     */
    private var playerView: PlayerView? = null
    private var videoSource: VideoSource? = null

    /**
     * Kept so applyPlayerSettings can reapply the last volume to a new view; the default 1f is
     * full volume.
     */
    private var volume = 1f
    private var registered = false
    /**
     * Set in onHostPause and cleared in onHostResume; only while it is true does a resume
     * reactivate the app session and run ConnectionChecker.check.
     */
    private var pendingResume = false

    private val eventListeners = ArrayList<VideoEventListener>()

    /**
     * Compared with the session state in handleSessionState, canResumeSessionState and
     * isHostStateActive; setHostStateIfActive also relies on the enum's declaration order.
     */
    private var hostState = HostState.CREATED
    private var firstPlayPending = true
    /**
     * Lets a stored source create a session once; afterVideoSourceReceived clears it, and
     * startVideoSession or a FINISHED state sets it again.
     */
    private var sourceAccepted = true

    private val sessionListener = VideoSessionListener()
    /**
     * Maps the view's named events to VideoEvent objects; any name not listed reaches the empty
     * else branch and is dropped.
     */
    private val playerEventListener = VideoEventListener {
        val playerEvent = it.name()
        when (playerEvent) {
            "didSetVideo" -> {
                // The view now has media, so the stored bit rates, modes and volume are applied to
                // it.
                applyPlayerSettings()
            }
            "videoInfoKnown" -> {
                dispatchEvent(EventFactory.videoInfo(it.data()))
                applyBitRates()
            }
            "change_duration" -> {
                // A null duration passes through as null; a value that is not an Int would throw
                // ClassCastException at the cast.
                dispatchEvent(EventFactory.changeDuration((it.get("duration") as Int?)?.toLong()))
            }
            "ready" -> {
                dispatchEvent(eventFactory.ready())
            }
            "play" -> {
                // Only a MOBILE host dispatches the play event, but the first-play check below
                // runs for any host type; playerView must be non-null here because of the !! call.
                if (videoSession != null) {
                    if (videoSession?.hostType() == VideoHostType.MOBILE) {
                        dispatchEvent(
                            eventFactory.play(
                                VideoHostType.MOBILE,
                                isHostReadyState,
                                isPlaying,
                                playerView!!.playInfo()
                            )
                        )
                    }
                    // Runs only on the first "play" event after the player is created. If the
                    // source already reports playing at that moment, the session seeks to live once
                    // and later play events skip this block.
                    if (firstPlayPending) {
                        firstPlayPending = false
                        if (isPlaying) {
                            videoSession!!.seekToLive()
                        }
                    }
                }
            }
            "pause" -> {
                if (videoSession?.hostType() == VideoHostType.MOBILE) {
                    dispatchEvent(eventFactory.pause(VideoHostType.MOBILE))
                }
            }
            "buffering_started" -> {
                dispatchEvent(eventFactory.bufferingStarted())
            }
            "buffering_completed" -> {
                dispatchEvent(eventFactory.bufferingCompleted())
            }
            "end" -> {
                if (videoSession?.hostType() == VideoHostType.MOBILE) {
                    dispatchEvent(eventFactory.end(VideoHostType.MOBILE))
                }
            }
            "progress" -> {
                // Position and duration come from the event; the buffer values and the active flag
                // come from this class's getters.
                val currentDuration = (it.get("playheadPosition") as Int?)?.toLong()
                val totalDuration = (it.get("duration") as Int?)?.toLong()
                dispatchEvent(
                    EventFactory.progress(
                        currentDuration,
                        totalDuration,
                        getBufferPosition(),
                        getBufferedDuration(),
                        isPlayerActive,
                        playerView!!.progressInfo()
                    )
                )
            }
            "update_buffer_progress" -> {
                dispatchEvent(
                    eventFactory.bufferProgress(
                        it.get("percentComplete") as Int?
                    )
                )
            }
            "event_enter_fullscreen" -> {
                // Entering fullscreen sends two events: the enter event first, then the current
                // fullscreen state.
                dispatchEvent(eventFactory.enterFullscreen())
                dispatchEvent(eventFactory.fullscreenState())
            }
            "event_exit_fullscreen" -> dispatchEvent(eventFactory.exitFullscreen())
            "adStarted" -> {
                dispatchEvent(eventFactory.adStarted(it.data()))
            }
            "adEnded" -> dispatchEvent(
                eventFactory.adEnded()
            )
            "adTapped" -> dispatchEvent(
                eventFactory.adTapped()
            )
            "adAnalyticsUpdate" -> dispatchEvent(
                eventFactory.adAnalyticsUpdate()
            )
            "adSkipped" -> dispatchEvent(
                eventFactory.adSkipped()
            )
            "adBreakStarted" -> dispatchEvent(
                eventFactory.adBreakStarted(it.data())
            )
            "adBreakEnded" -> dispatchEvent(
                eventFactory.adBreakEnded()
            )
            "onTrackSelected" -> {
                dispatchEvent(
                    eventFactory.trackSelected(
                        it.data()
                    )
                )
            }

            "onCuePointsChanged" -> dispatchEvent(
                eventFactory.cuePoints(
                    it.data()
                )
            )
            "adTrackingEvent" -> dispatchEvent(eventFactory.adTrackingEvent())
            "video_loaded" -> {
                // Replaces the stored source with the one in the event, so isPlaying and
                // playerType read it from now on; a missing value fails the non-null cast.
                videoSource = it.get("videoSource") as VideoSource
            }
            "event_rewind_button_clicked" -> dispatchEvent(eventFactory.rewindClicked())
            else -> {
            }
        }
    }
    /**
     * The reaction is posted to the main looper, so setPlay and the listeners run on the UI thread
     * whatever thread reports the change.
     */
    private val networkListener = NetworkUtil.NetworkTypeListener {

        log(Log.INFO, "networklistener $it")
        Handler(Looper.getMainLooper()).post {
            // A type of 0 pauses play and sends a NO_INTERNET error; any other value calls
            // setPlay(true) with the stored source.
            if (it == 0) {
                setPlay(false)
                dispatchEvent(
                    EventFactory.error(
                        "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED",
                        "Network is not available",
                        "NO_INTERNET",
                        HashMap()
                    )
                )
            } else {
                setPlay(true)
            }

        }
    }

    /**
     * Does nothing without a view. The order is bit rates, resize mode 0, scaling mode 1, the
     * stored volume, and then a ready event that carries the view's host state.
     */
    private fun applyPlayerSettings() {
        playerView?.let {
            applyBitRates()
            setResizeMode(0)

            setScalingMode(1)
            setVolume(volume)

            dispatchEvent(EventFactory.ready(it.hostState()))
        }
    }

    fun initPlayerSettings() = applyPlayerSettings()

    /** The session took the player view out of this container. */
    fun onPlayerViewRemoved() {
        // Later view calls become no-ops until a new session supplies a view.
        playerView = null
    }

    /**
     * Does nothing while no source is stored.
     */
    fun setPlay(play: Boolean) {
        videoSource?.let {
            setPlay(play, it)
        }
    }

    /**
     * Example: for the same source with a live session that the manager holds as current, deferred
     * is false and the session plays. If the manager holds another session, the deferred path
     * suspends that one first. A source that canResumeSession flags starts afresh. Pausing only
     * pauses the session.
     */
    fun setPlay(play: Boolean, newSource: VideoSource) {
        log(Log.INFO, "FCVideoPlayer", "setPlay $play")
        if (play) {
            if (canResumeSession(newSource)) {
                startVideoSession(newSource)
            } else {
                val session = videoSession
                val deferred = session != null && VideoSessionManager.current() != session
                if (!deferred) {
                    videoSession?.play(sessionListener)
                } else {
                    resumeNewVideoSessionDeferred()
                }
            }
        } else {
            videoSession?.pause()
        }
    }

    // True when the source needs a fresh session instead of the current one.
    private fun canResumeSession(source: VideoSource): Boolean {
        // Example: same source with the session PLAYING returns false and the session is reused.
        // Same source in FINISHED or ERROR, a different source, or no session at all returns true.
        if (videoSession != null && videoSource != null && source == videoSource) {
            if (videoSession?.state() != VideoSessionState.FINISHED &&
                videoSession?.state() != VideoSessionState.ERROR) {
                return false
            }
        }
        return true
    }

    /**
     * Forwards the given Int to the session's seekTo; it is a no-op without a session.
     */
    fun setVideoSession(videoSession: Int) {
        this.videoSession?.seekTo(videoSession)
    }

    fun stopSession() {
        // Only seeks the session to live; handleSessionState calls this before replaying a PAUSED
        // session.
        videoSession?.seekToLive()
    }

    /**
     * Long.MIN_VALUE marks that there is no session; playTime uses the same marker for position.
     */
    val networkProtocolTime: Long
        get() = if (videoSession != null) videoSession!!.duration() else Long.MIN_VALUE

    val playTime: Long
        get() = if (videoSession != null) videoSession!!.position() else Long.MIN_VALUE

    val isPlayable: Boolean
        get() = if (videoSession != null) videoSession!!.state() <= VideoSessionState.PLAYING else false

    fun getViewPosition(): Long {
        // Returns Long.MIN_VALUE without a view, whereas getDuration returns 0.
        return if (playerView != null) playerView!!.position() else Long.MIN_VALUE
    }

    /** Duration of the view's media in ms, 0 while there is no view or it is unknown. */
    fun getDuration(): Long {
        return if (playerView != null) playerView!!.duration() else 0
    }

    fun seekTo(positionMs: Int) {
        playerView?.seekTo(positionMs)
    }

    fun setResizeMode(resizeMode: Int) {
        playerView?.setResizeMode(resizeMode)
    }

    fun setScalingMode(scalingMode: Int) {
        playerView?.setScalingMode(scalingMode)
    }

    fun setVolume(volume: Float) {
        // Stored even without a view, so applyPlayerSettings can apply it later.
        this.volume = volume
        playerView?.setVolume(volume)
    }

    fun setBitRate(bitRate: Int) {
        // Stored in logSequence so applyBitRates can re-send it to a later view.
        logSequence = bitRate
        playerView?.setBitRate(bitRate)
    }

    fun setMaxBitRate(maxBitRate: Int) {
        this.maxBitRate = maxBitRate
        playerView?.setMaxBitRate(maxBitRate)
    }

    fun setPlaybackRate(rate: Float) {
        playerView?.setPlayBackRate(rate)
    }

    /**
     * With neither setter called, both values sent are 0.
     */
    private fun applyBitRates() {
        playerView?.setMaxBitRate(maxBitRate)
        playerView?.setBitRate(logSequence)
    }

    fun notifyCreateState() {
        dispatchEvent(eventFactory.createState())
    }

    /**
     * Only stores the source and reopens sourceAccepted; the session is built only once hostReady
     * is true.
     */
    fun startVideoSession(videoUrl: VideoSource) {
        videoSource = videoUrl
        sourceAccepted = true
        log(Log.INFO, "FCVideoPlayer", "startVideoSession $hostReady ")
        if (hostReady) {
            afterVideoSourceReceived()
        }
    }

    /**
     * A session still LOADING returns early: videoSession is set, but the view, event listeners
     * and state listener are left as they were.
     */
    private fun afterVideoSourceReceived() {
        log(Log.INFO, "FCVideoPlayer", "afterVideoSourceReceived  ")
        videoSource?.let {
            if (it.isPlayable() && sourceAccepted) {
                log(Log.INFO, "FCVideoPlayer", "afterVideoSourceReceived  success")
                sourceAccepted = false
                setBackgroundColor(Color.BLACK)
                videoSession = VideoSessionManager.createSession(videoSource!!, this)
                if (videoSession!!.state() == VideoSessionState.LOADING) return
                // Reset so registerForEvents attaches listeners to the new view even if an older
                // view was registered.
                registered = false
                playerView = videoSession!!.playerView()
                registerForEvents()
                videoSession!!.setStateListener(this)
                handleSessionState(videoSession!!)
                dispatchEvent(eventFactory.createLoaded())
            }
        }
    }

    fun onHostResume() {
        logger.log(Log.INFO, "FCVideoPlayer", "onHostResume")
        // Only after a pause, and only while the app session is inactive, is the app session
        // reactivated and the connection checked; setHostState may then re-attach and reprocess
        // the session.
        if (!AppState.instance().isSessionActive() && pendingResume) {
            AppState.instance().setSessionActive()
            ConnectionChecker.check()
        }
        setHostState(HostState.RESUMED)

        playerView?.onResume()
        pendingResume = false
    }

    val isHostReadyState: Boolean
        get() = if (playerView != null) playerView!!.isReady() else false

    val isPlaying: Boolean
        get() = if (videoSource != null) videoSource!!.isPlaying() else if (playerView != null) playerView!!.isPlaying() else false

    val isPlayerActive: Boolean
        get() = if (playerView != null) playerView!!.isPlayerActive() else false

    fun onHostPause() {
        log(Log.INFO, "FCVideoPlayer", "onHostPause")
        // An active session is suspended before its view is released; pendingResume then records
        // that a resume should follow.
        setHostStateIfActive(HostState.PAUSED)
        videoSession?.releaseView()
        if (!AppState.instance().isSessionActive()) {
            AppState.instance().setSessionActive()
            ConnectionChecker.release()
        }
        pendingResume = true

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // registerForEvents does nothing unless a view exists and is not yet registered. ATTACHED
        // is set directly, without going through the suspension check.
        registerForEvents()
        log(Log.INFO, "FCVideoPlayer", "onAttachedToWindow")
        hostState = HostState.ATTACHED
        videoSession?.attach(this)
        videoSession?.setStateListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log(Log.INFO, "FCVideoPlayer", "onDetachedFromWindow")
        // Suspends an active session and stops state callbacks while off-window.
        setHostStateIfActive(HostState.DEATTACHED)
        videoSession?.setStateListener(null)
    }

    private fun setHostState(hostState: HostState) {
        this.hostState = hostState
        // Only when canResumeSessionState allows is the session re-attached and its state handled
        // again.
        if (canResumeSessionState()) {
            videoSession?.attach(this)
            log(Log.INFO, "FCVideoPlayer", "resumeVideoSession")
            handleSessionState(videoSession)
        }
    }

    private fun setHostStateIfActive(hostState: HostState) {
        // Example: session PLAYING with host RESUMED moves the host to PAUSED and suspends the
        // session. For a LOADED session nothing is suspended, and the host state only moves
        // forward in enum order, never back.
        if (isHostStateActive()) {
            this.hostState = hostState
            videoSession?.suspendSession(sessionListener)
        } else if (this.hostState < hostState) {
            this.hostState = hostState
        }
    }

    private fun canResumeSessionState(): Boolean {
        if (videoSession == null) {
            return false
        }
        return if (!videoSession!!.isCastConnected()) {
            when (videoSession!!.state()) {
                // Paused, loaded, started or suspended sessions resume only for a RESUMED or
                // ATTACHED host, and never while casting.
                VideoSessionState.PAUSED, VideoSessionState.LOADED, VideoSessionState.STARTED, VideoSessionState.SUSPENDED -> hostState === HostState.RESUMED || hostState === HostState.ATTACHED
                else -> false
            }
        } else {
            false
        }
    }

    private fun isHostStateActive(): Boolean {
        if (videoSession == null) {
            return false
        }
        return if (!videoSession!!.isCastConnected()) {
            when (videoSession!!.state()) {
                // Active means not casting, a session in RESUMED, PLAYING or PAUSED, and a host in
                // RESUMED, ATTACHED or DEATTACHED.
                VideoSessionState.RESUMED, VideoSessionState.PLAYING, VideoSessionState.PAUSED -> {
                    hostState === HostState.RESUMED || hostState === HostState.ATTACHED || hostState === HostState.DEATTACHED
                }
                else -> false
            }
        } else {
            false
        }
    }

    fun onHostDestroy() {
        // Any exception is caught and printed, so destroy never throws; removeAllViews also drops
        // the player view from this layout.
        try {
            logger.log(Log.INFO, "FCVideoPlayer", "onHostDestroy")
            hostState = HostState.DESTROYED
            // The session is stopped (its view reset, and its state cleared unless a cast session is held), then the
            // event listeners are detached.
            videoSession?.stopSession(sessionListener)
            unregisterForEvents()
            removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleSessionState(videoSession: VideoSession?) {
        log(Log.INFO, "FCVideoPlayer", "processNextVideoSessionState ${videoSession?.state()} $hostState")
        // ATTACHED or CREATED is promoted to RESUMED first, so a first pass can act at once.
        if (hostState == HostState.ATTACHED || hostState == HostState.CREATED) {
            hostState = HostState.RESUMED
        }
        if (this.videoSession == null) {
            return
        }
        // The PLAYING check and the null check read the held session, while the branch below acts
        // on the argument; a playing session needs nothing done.
        if (this.videoSession!!.state() == VideoSessionState.PLAYING) {

        } else if (videoSession != null && (hostState == HostState.RESUMED || videoSession.isCastConnected())) {
            // Acts only for a RESUMED host or a cast-connected session: LOADED starts through the
            // deferred path, SUSPENDED resumes through it, PAUSED seeks to live and plays, and
            // CREATED loads.
            when (videoSession.state()) {
                VideoSessionState.LOADED -> {
                    startNewVideoSessionDeferred(videoSession)
                }
                VideoSessionState.SUSPENDED -> {
                    resumeNewVideoSessionDeferred()
                }
                VideoSessionState.PAUSED -> {
                    // A PAUSED session seeks to live and then plays again with the listener, in that order.
                    stopSession()
                    videoSession.play(sessionListener)
                }
                VideoSessionState.CREATED -> {
                    videoSession.loadSession()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clears analytics and session data for the current source in the manager, then stops the
     * session.
     */
    fun release() {
        // Without a stored source the manager's data is left untouched and only the session is
        // stopped.
        videoSource?.let {
            clearAnalyticsVideoSession(it)
        }

        videoSession?.stopSession(sessionListener)
    }

    fun getBufferPosition(): Long {
        return if (playerView != null) playerView!!.bufferPosition() else Long.MIN_VALUE
    }

    fun getBufferedDuration(): Long {
        return if (playerView != null) playerView!!.position() else Long.MIN_VALUE
    }

    private fun resumeNewVideoSession() {
        // Makes this session current, re-attaches the listeners, sends the view's duration and
        // then plays; runOnSession must have cleared any other current session first.
        log(Log.INFO, "FCVideoPlayer", "resumeNewVideoSession")
        registerForEvents()
        VideoSessionManager.resetCurrent(videoSession)
        VideoSessionManager.current()!!.setStateListener(this)
        dispatchEvent(EventFactory.changeDuration(playerView?.duration()))
        videoSession?.play(sessionListener)
    }

    private fun startNewVideoSession(videoSession: VideoSession) {
        // Same sequence as resuming, but it starts the given session instead of playing it.
        log(Log.INFO, "FCVideoPlayer", "startNewVideoSession")
        registerForEvents()
        VideoSessionManager.resetCurrent(videoSession)
        VideoSessionManager.current()!!.setStateListener(this)
        videoSession.start(sessionListener)
    }

    fun dispatchEvent(videoEvent: VideoEvent) {
        for (listener in eventListeners) {
            listener.onEvent(videoEvent)
        }
    }

    /**
     * Duplicates are allowed: a listener added twice receives each event twice, and
     * removeEventListener removes one occurrence.
     */
    fun addEventListener(eventListener: VideoEventListener) {
        eventListeners.add(eventListener)
    }

    fun removeEventListener(eventListener: VideoEventListener) {
        eventListeners.remove(eventListener)
    }

    private fun log(level: Int, s: String, data: String = "") {
        // Callers pass the tag as s, so a message reads as "FCVideoPlayer Id <view id> setPlay
        // true"; the view id tells instances apart.
        logger.log(level, "FCVideoPlayer", "$s Id $id $data")
    }

    fun clearAnalyticsVideoSession(videoSource: VideoSource) {
        log(Log.INFO, "clearAnalyticsVideoSession")
        // Clears both the analytics data and the stored session data for the source.
        VideoSessionManager.clearAnalytics(videoSource)
        VideoSessionManager.clear(videoSource)
    }

    private fun startNewVideoSessionDeferred(videoSession: VideoSession) {
        runOnSession(Runnable { startNewVideoSession(videoSession) })
    }

    private fun hasCurrentSession(): Boolean {
        return VideoSessionManager.current() != null
    }

    private fun resumeNewVideoSessionDeferred() {
        runOnSession(Runnable { this.resumeNewVideoSession() })
    }

    // Runs the action once a different current session has been suspended and cleared.
    private fun runOnSession(action: Runnable) {
        // Example: the manager holds another session that is PLAYING, so its listener is dropped,
        // it is suspended, and in onFinished its source data is cleared and the action runs. If it
        // is already SUSPENDED or FINISHED, this happens at once. With no current session, or when
        // this one is current, the current is reset to null and the action runs.
        if (hasCurrentSession() && VideoSessionManager.current() != videoSession) {
            VideoSessionManager.current()!!.setStateListener(null)
            if (VideoSessionManager.current()!!.state() != VideoSessionState.SUSPENDED &&
                VideoSessionManager.current()!!.state() != VideoSessionState.FINISHED) {
                val source = VideoSessionManager.current()!!.videoSource()
                VideoSessionManager.current()!!.suspendSession(object : VideoSessionListener() {
                    public override fun onFinished() {
                        startNewVideoSessionFor(source)
                        action.run()
                    }
                })
                return
            }
            if (hasCurrentSession()) {
                startNewVideoSessionFor(VideoSessionManager.current()!!.videoSource())
                action.run()
            }
            return
        }
        VideoSessionManager.resetCurrent(null)
        action.run()
    }

    private fun startNewVideoSessionFor(videoSource: VideoSource?) {
        // A null source clears nothing.
        if (videoSource != null) {
            clearAnalyticsVideoSession(videoSource)
        }
    }

    override fun onSessionStateChanged(videoSession: VideoSession) {
        log(Log.INFO, "FCVideoPlayer", "IVideoSessionStateListener ${videoSession.state()}")
        // CREATED or LOADED adopts the session only if none is held, then handles its state.
        // SUSPENDED and RESUMED detach or reattach the listeners. FINISHED resets the view, drops
        // the session and lets the stored source create a new one.
        when (videoSession.state()) {
            VideoSessionState.CREATED, VideoSessionState.LOADED -> {
                if (this.videoSession == null) {
                    this.videoSession = videoSession
                }
                handleSessionState(videoSession)
            }
            VideoSessionState.SUSPENDED -> unregisterForEvents()
            VideoSessionState.RESUMED -> registerForEvents()
            VideoSessionState.FINISHED -> {
                unregisterForEvents()
                playerView?.reset()
                this.videoSession = null
                sourceAccepted = true
            }
            else -> {
            }
        }
    }

    private fun registerForEvents() {
        log(Log.INFO, "FCVideoPlayer", "registerForEvents $registered  playerVideoView ${playerView != null}")
        // Synchronized on this so the check and set of registered happen together; the network
        // listener is added alongside the view listener.
        synchronized(this) {
            if (!registered && playerView != null) {
                registered = playerView != null
                playerView?.addEventListener(playerEventListener)
                NetworkUtil.getInstance().addListener(networkListener)
            }
        }
    }

    private fun unregisterForEvents() {
        log(Log.INFO, "FCVideoPlayer", "unregisterForEvents")
        synchronized(this) {
            // Runs unconditionally: the flag is cleared and removal is attempted even when nothing
            // was registered.
            registered = false
            NetworkUtil.getInstance().removeListener(networkListener)
            playerView?.removeEventListener(playerEventListener)
        }
    }

}
