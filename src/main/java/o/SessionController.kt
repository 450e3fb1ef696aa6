/*
 * Runs one video's playback session on a PlayerView, tracking its VideoSessionState, playhead and
 * duration, and forwarding PlayerEvents to the attached FCVideoPlayer. Commands such as
 * loadSession, startSession, play, pause, suspendSession and stopSession move the state. Events
 * from the view arrive through playerEventListener, and remote progress arrives through
 * progressListener, which is posted onto a Handler; both update position and state and then
 * forward events. All state changes that go through setState are logged, and the listener is
 * notified only on a real change. loadSession has to run first, because it registers the event
 * listener that later view events depend on.
 */
package o

import android.os.Handler
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.DAISDKType
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.alneren.video.remote.SeekRemoteLiveState
import com.alneren.video.session.VideoSessionState
import core.EventFactory
import core.Logger as SessionLogger
import core.SessionStateListener
import internal.PlayerEvent
import internal.PlayerEventListener
import o.RemoteMediaManager.ProgressListener
import o.SessionManager as SessionRepository

/**
 * The videoSource parameter seeds a mutable property that a video_loaded event can replace. player
 * may be null, in which case forwarding does nothing until setPlayer supplies one.
 */
class SessionController(
    videoSource: VideoSource,
    private val playerView: PlayerView,
    private val remoteMediaManager: RemoteMediaManager,
    player: FCVideoPlayer?,
    private val logger: SessionLogger
) {
    var videoSource: VideoSource = videoSource
        private set

    /**
     * Playhead in milliseconds. It is set back to 100 by end events, by resetSession, and by
     * progress or play events that carry no position.
     */
    var playheadPosition: Long = 100L
        private set

    /**
     * Falls back to 100 when the source reports no duration. It is later overwritten by player
     * events and by remote progress.
     */
    var durationMs: Long = videoSource.getDuration()?.toLong() ?: 100L
        private set

    /**
     * Offset between the live edge and the remote playhead, captured once after a remote seek to
     * live. It is added to reported positions only while DVR is enabled.
     */
    private var liveDeltaMs: Long = 0

    /**
     * Counts reloads after retryable errors. It is cleared on each play event, so a session that
     * recovers gets the full budget again.
     */
    private var retryCount: Int = 0
    private var castSession: CastSession? = null
    private var castListenerRegistered = false
    private var sessionListener: SessionStateListener? = null
    private var player: FCVideoPlayer? = player

    var sessionState: VideoSessionState = VideoSessionState.CREATED
        private set
    var hostType: VideoHostType = VideoHostType.MOBILE
        private set
    private var liveState: SeekRemoteLiveState = SeekRemoteLiveState.IDLE
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this controller, so
     * remote progress is applied on that thread.
     */
    private val handler: Handler = Handler()
    private val eventFactory: EventFactory = EventFactory()

    /**
     * With 3, error events 1 to 3 each trigger a reload and the fourth goes down the error path.
     */
    private val maxRetries: Int = 3
    /**
     * resumeSession steps the playhead back by this much, for example from 30000 to 29000.
     */
    private val resumeRewindMs: Int = 1000
    /**
     * Live sources land 5000 ms past the reported live edge. For example, an edge of 60000 gives
     * 65000; VOD sources use 0.
     */
    private val seekLiveOffsetMs: Int = if (videoSource.isLive()) 5000 else 0

    /**
     * Dispatches on the event name, and names not listed are ignored.
     */
    private val playerEventListener: PlayerEventListener = PlayerEventListener { digest ->
        when (digest.getName()) {
            "progress" -> updateFromEvent(digest)
            "play" -> {
                retryCount = 0
                updateFromEvent(digest)
                setPlaying()
            }
            "pause" -> markPaused()
            "video_loaded" -> {
                // Later reloads, logs and repository calls all use this loaded source.
                this.videoSource = digest.getValue("videoSource") as VideoSource
                setState(VideoSessionState.LOADED)
            }
            "adsLoadError" -> {
                // Client-side ads are switched off on the current source, so retries reload
                // without them.
                videoSource.getCsai().setEnabled(false)
                videoSource.getCsai().setAdType(DAISDKType.NO_SDK)
            }
            "end" -> playheadPosition = 100
            "onError" -> {
                val retryType = digest.getData().get("retryType")
                // Only PLAYER_ERROR and AUTO_RETRY are retried. With retryCount at 0, 1 and 2 the
                // view reloads and handling stops here; at 3 it falls through.
                if (retryType == "PLAYER_ERROR" || retryType == "AUTO_RETRY") {
                    if (retryCount < maxRetries) {
                        retryCount++
                        playerView.load(videoSource)
                        return@PlayerEventListener
                    }
                }
                // Once retries are exhausted, the retry type is rewritten in the event data before
                // forwarding, so the player receives SOURCE_ERROR. Other retry types pass through
                // unchanged.
                if (retryType == "PLAYER_ERROR" || retryType == "AUTO_RETRY") {
                    digest.getData().put("retryType", "SOURCE_ERROR")
                }
                // pause runs while the state is not yet ERROR, because markPaused refuses to leave
                // ERROR. resetSession then ends in FINISHED, so the listener sees ERROR followed
                // by FINISHED.
                pause()
                forwardToPlayer(EventFactory.fromMap(digest.getData()))
                setState(VideoSessionState.ERROR)
                SessionRepository.stopSession(videoSource)
                resetSession()
            }
            "didSetVideo" -> notifyStarted()
        }
    }

    private val castListener: CastListener = object : CastListener {
        override fun onStateChanged(castState: PlayerState) {
        }

        override fun onReconnectedAfterTimeout() {
        }
    }

    private fun forwardToPlayer(playerEvent: PlayerEvent) {
        player?.dispatchEvent(playerEvent)
    }

    /**
     * Positions arrive as Int. A missing position resets the playhead to 100, while a missing
     * duration keeps the previous value.
     */
    private fun updateFromEvent(fromMap: PlayerEvent) {
        val location = fromMap.getValue("playheadPosition") as Int?
        this.playheadPosition = location?.toLong() ?: 100L
        val value = fromMap.getValue("duration") as Int?
        if (value != null) {
            durationMs = value.toLong()
        }
    }

    private fun setPlaying() {
        setState(VideoSessionState.PLAYING)
    }

    fun setSessionListener(listener: SessionStateListener?) {
        sessionListener = listener
    }

    fun loadSession() {
        log(4, "Load Session")
        // Listeners are registered before setVideoSource so that video_loaded and didSetVideo
        // events from this load reach the controller.
        setState(VideoSessionState.LOADING)
        registerEventListener()
        registerCastListener()
        playerView.setVideoSource(videoSource)
    }

    fun startSession(listener: SessionCallback) {
        log(4, "start Session")
        // A present castSession sends the call to maintainCastSession; otherwise local playback
        // starts, which ends in PLAYING.
        if (castSession != null) {
            maintainCastSession()
        } else {
            startPlayback(listener)
        }
    }

    fun stopSession(listener: SessionCallback) {
        log(4, "stopSession")
        // The view and repository session are stopped on both branches. Only the local branch
        // resets to FINISHED and calls the callback, synchronously.
        playerView.reset()
        SessionRepository.stopSession(videoSource)
        if (castSession != null) {
            maintainCastSession()
        } else {
            resetSession()
            listener.onComplete()
        }
    }

    fun suspendSession(listener: SessionCallback) {
        log(4, "suspendSession " + videoSource.getContentId())
        // The view stops on both branches. The local branch then records SUSPENDED and releases
        // the repository session and ad manager before completing.
        playerView.stopPlayback()
        if (castSession != null) {
            maintainCastSession()
        } else {
            suspendPlayback()
            listener.onComplete()
        }
    }

    /**
     * Picks an action from the state. FINISHED restarts, SUSPENDED resumes, a connected cast
     * defers to the cast, ERROR reloads, and PAUSED continues. Other states, such as LOADED, reach
     * continuePlayback, which acts only in RESUMED or PLAYING, so nothing happens.
     */
    fun play(listener: SessionCallback) {
        log(4, "play " + videoSource.getContentId())
        if (sessionState == VideoSessionState.PLAYING) {
            return
        }
        if (sessionState == VideoSessionState.FINISHED) {
            startSession(listener)
        } else if (sessionState == VideoSessionState.SUSPENDED) {
            resumeSession(listener)
        } else if (isCastConnected() && sessionState != VideoSessionState.PLAYING) {
            maintainCastSession()
        } else if (sessionState == VideoSessionState.ERROR) {
            // Direct assignment skips setState, so this change is neither logged nor reported to
            // the listener.
            sessionState = VideoSessionState.RESUMED
            playerView.load(videoSource)
        } else if (sessionState != VideoSessionState.PLAYING) {
            if (sessionState == VideoSessionState.PAUSED) {
                sessionState = VideoSessionState.RESUMED
            }
            continuePlayback()
        }
    }

    fun pause() {
        log(4, "pause")
        // Ignored while suspended or finished, or while a cast session exists.
        if (sessionState == VideoSessionState.SUSPENDED || sessionState == VideoSessionState.FINISHED || castSession != null) {
            return
        }
        stopPlayerAndPause()
    }

    // The names FCVideoPlayer calls this session by.
    fun state(): VideoSessionState = sessionState
    fun hostType(): VideoHostType = hostType
    fun playerView(): PlayerView = playerView
    fun videoSource(): VideoSource = videoSource
    fun duration(): Long = durationMs
    fun position(): Long = playheadPosition
    fun setStateListener(listener: SessionStateListener?) = setSessionListener(listener)
    fun start(listener: SessionCallback) = startSession(listener)
    fun attach(player: FCVideoPlayer) = attachPlayer(player)

    fun getPlayerView(): PlayerView {
        return this.playerView
    }

    fun releaseView() {
        this.playerView.release()
    }

    fun seekTo(playbackPositionMillis: Int) {
        log(4, "seekTo")
        // The requested position is recorded at once rather than waiting for the view. A default
        // event is forwarded only when playing locally.
        this.playheadPosition = playbackPositionMillis.toLong()
        this.playerView.seekTo(playbackPositionMillis)
        if (this.castSession == null) {
            val event = this.eventFactory.createDefaultEvent()
            forwardToPlayer(event)
        }
    }

    fun seekToLive() {
        playerView.prepareLive()
        // The target is the live edge plus seekLiveOffsetMs. On cast, liveState COMPLETED tells
        // the next remote progress update to capture liveDeltaMs.
        val seekPosition: Long = playerView.getLiveEdge() + seekLiveOffsetMs
        playheadPosition = seekPosition
        if (castSession != null) {
            liveState = SeekRemoteLiveState.COMPLETED
        } else {
            forwardToPlayer(eventFactory.createDefaultEvent())
        }
        log(4, "seekToLive ", " seekPosition $seekPosition")
    }

    private fun resumeSession(callback: SessionCallback) {
        log(4, "resume session")
        registerCastListener()
        // Rewinds before either branch, so the local seek uses the earlier position.
        playheadPosition -= resumeRewindMs.toLong()
        if (isCastConnected()) {
            stopPlayerAndPause()
            // When the cast is already playing this source, the method only seeks to live and
            // returns without calling the callback.
            if (castSession != null && castSession?.getVideoSource() == videoSource) {
                seekToLive()
                return
            }
            val resumeCallback = object : SessionCallback {
                override fun onComplete() {
                    setState(VideoSessionState.RESUMED)
                    onPlaybackStarted()
                    callback.onComplete()
                }
            }
            markPlaying()
        } else {
            // Locally the order is RESUMED, seek, then continuePlayback to PLAYING, and only then
            // the callback.
            setState(VideoSessionState.RESUMED)
            playerView.seekTo(playheadPosition.toInt())
            continuePlayback()
            callback.onComplete()
        }
        // Reached after both the local branch and the cast branch that did not return. It replaces
        // the rewound playhead with live edge plus offset.
        seekToLive()
    }

    /**
     * Shared end point of the error path, stopSession and remote FINISHED. It restores mobile
     * hosting and the source's duration, clears the cast, and leaves the state FINISHED.
     */
    fun resetSession() {
        log(4, "resetSession ", " VideoSession")
        updateHostType(VideoHostType.MOBILE)
        val duration = videoSource.getDuration()
        durationMs = duration?.toLong() ?: 100L
        playheadPosition = 100
        playerView.reset()
        clearCastSession()
        unregisterCastListener()
        setState(VideoSessionState.FINISHED)
        SessionRepository.releaseCslSession(videoSource)
    }

    fun attachPlayer(videoPlayer: FCVideoPlayer) {
        // Registers the player with the repository under the current source. Events are forwarded
        // only to the player set through the constructor or setPlayer.
        SessionRepository.attachPlayer(this.videoSource, videoPlayer)
    }

    fun setPlayer(player: FCVideoPlayer?) {
        this.player = player
    }

    private fun registerEventListener() {
        playerView.setEventListener(this.playerEventListener)
    }

    private fun markPlaying() {
        var playerPlayheadPosition: Long = playheadPosition
        setState(VideoSessionState.PLAYING)
    }

    private fun startPlayback(callback: SessionCallback) {
        // Binds the view to this session before any state change. Locally, the listener sees
        // STARTED, then RESUMED, then PLAYING.
        playerView.setVideoSession(this)
        setState(VideoSessionState.STARTED)
        resumeSession(callback)
    }

    private fun suspendPlayback() {
        setState(VideoSessionState.SUSPENDED)
        // Ends the repository session and ad manager while keeping the playhead, which
        // resumeSession later rewinds from.
        SessionRepository.endSession(videoSource)
        SessionRepository.releaseAdManager(videoSource)
        unregisterCastListener()
    }

    private fun clearCastSession() {
        log(4, "clearRemoteSession  ", "")
        updateHostType(VideoHostType.MOBILE)
        val localCast = castSession
        if (localCast != null) {
            // The progress listener is detached before the reference is dropped, so remote updates
            // stop reaching this controller.
            localCast.removeProgressListener(this.progressListener)
            castSession = null
        }
    }

    private fun continuePlayback() {
        // Acts only in RESUMED or PLAYING. It notifies repository listeners before the view
        // starts.
        if (sessionState == VideoSessionState.RESUMED || sessionState == VideoSessionState.PLAYING) {
            notifyStarted()
            playerView.start()
            setState(VideoSessionState.PLAYING)
        }
    }

    private fun notifyStarted() {
        // Uses the same state guard, so a didSetVideo event before the session resumes notifies no
        // one.
        if (sessionState == VideoSessionState.RESUMED || sessionState == VideoSessionState.PLAYING) {
            SessionRepository.notifySessionListeners(videoSource)
        }
    }

    private fun stopPlayerAndPause() {
        playerView.stopPlayback()
        markPaused()
    }

    private fun maintainCastSession() {
    }

    fun isCastConnected(): Boolean {
        return remoteMediaManager.getCastState().getStatus() == 3
    }

    private fun registerCastListener() {
        // The flag stops a second add when both loadSession and resumeSession register.
        if (!this.castListenerRegistered) {
            log(4, "registerCastListener ")
            castListenerRegistered = true
            remoteMediaManager.addCastListener(castListener)
        }
    }

    private fun unregisterCastListener() {
        log(4, "unregisterCastListener ")
        // Clears the flag unconditionally, so a later register adds the listener again.
        this.castListenerRegistered = false
        remoteMediaManager.removeCastListener(this.castListener)
    }

    // Remote progress arrives off the main thread; apply it on the handler's thread.
    private val progressListener: ProgressListener = ProgressListener { progress ->
        handler.post {
            applyProgress(progress, this)
        }
    }

    /**
     * Remote playhead comes from the progress payload, and duration from the view. After a remote
     * seek to live, the first update with the edge ahead captures the delta. For example, an edge
     * of 120000 and a playhead of 90000 store 30000, so with DVR a later 95000 is reported as
     * 125000.
     */
    private fun applyProgress(progress: PlayerProgress?, session: SessionController) {
        if (progress != null) {
            playheadPosition = progress.getLong("playheadPosition")
            durationMs = playerView.getDuration()
            var absolutePlayHeadPosition = playheadPosition
            if (session.liveState == SeekRemoteLiveState.COMPLETED && session.playerView.getLiveEdge() > playheadPosition) {
                session.liveDeltaMs =  session.playerView.getLiveEdge() - playheadPosition
                session.liveState = SeekRemoteLiveState.IDLE
                log(4,"setDelta","LiveEdge ${session.playerView.getLiveEdge()} " +
                        "playHeadPosition $playheadPosition delta ${session.liveDeltaMs}")

            }

            if (session.playerView.isDvrEnabled()) {
                absolutePlayHeadPosition += session.liveDeltaMs
            }

            // Frequent PROGRESS updates log at level 2, and all other types at level 4.
            if (progress.getType() == "PROGRESS") {
                log(
                    2, "mediaEventListener",
                    "progress playHeadPosition $playheadPosition absolutePlayHeadPosition $absolutePlayHeadPosition delta ${session.liveDeltaMs}"
                )
            } else {
                log(
                    4, "mediaEventListener",
                    "${progress.getType()} playHeadPosition $playheadPosition absolutePlayHeadPosition $absolutePlayHeadPosition delta ${session.liveDeltaMs}"
                )
            }

            progress?.let {
                when (it.getType()) {
                    "PROGRESS" -> {
                        val d = durationMs
                        var l = session.playerView.getLiveEdge()
                        var bufferedPosition = session.playerView.getBufferedPosition()
                        var isAtLiveEdge :Boolean = session.playerView.isAtLiveEdge()
                        var pType = session.playerView.getPlayerType()

                        // Forwards the DVR-adjusted position, together with duration, live edge,
                        // buffer and live-edge flag read from the view.
                        forwardToPlayer(EventFactory.createProgressEvent(
                            absolutePlayHeadPosition,d, l, bufferedPosition, isAtLiveEdge, pType))
                    }
                    "PAUSED" -> {
                        markPaused()
                        forwardToPlayer(eventFactory.createPausedEvent(hostType))
                    }
                    "FINISHED" -> {
                        // A suspended session ignores remote FINISHED, so suspension is not turned
                        // into FINISHED and reset.
                        if (sessionState != VideoSessionState.SUSPENDED) {
                            forwardToPlayer(eventFactory.createFinishedEvent(hostType))
                            resetSession()
                        }
                    }
                    "DID_PLAY" -> onPlaybackStarted()
                }
            }
        }
    }

    private fun setState(state: VideoSessionState) {
        log(4, "SessionState ", "$state")
        val previous = this.sessionState
        this.sessionState = state
        // The listener hears only real transitions, so repeated PLAYING updates notify once.
        if (previous != state) {
            val listener = this.sessionListener
            @Suppress("KotlinConstantConditions")
            listener?.onSessionStateChanged(this)
        }
    }

    private fun updateHostType(type: VideoHostType) {
        hostType = type
        log(4, "setVideoHostType")
    }

    /**
     * The state is set before the view stops, so markPaused is not triggered. The play event
     * reports the view's duration, DVR flag and position.
     */
    private fun onPlaybackStarted() {
        setState(VideoSessionState.PLAYING)
        playerView.stopPlayback()
        val event = eventFactory.createPlayEvent(
            hostType = hostType,
            durationMs = playerView.getSessionDuration(),
            isDvrEnabled = playerView.isDvrEnabled(),
            playbackPositionMs = playerView.getPosition()
        )
        forwardToPlayer(event)
    }

    private fun markPaused() {
        // Never overwrites SUSPENDED, FINISHED or ERROR, which keeps a late pause from reviving an
        // ended session.
        if (sessionState != VideoSessionState.SUSPENDED && sessionState != VideoSessionState.FINISHED && sessionState != VideoSessionState.ERROR) {
            setState(VideoSessionState.PAUSED)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Controllers built on equal video sources compare equal regardless of any other state.
        return other != null && other is SessionController && videoSource == other.videoSource
    }

    private fun log(level: Int, action: String, extra: String = "") {
        val videoId = videoSource.getContentId()
        val videoHostType = hostType
        val playerType = playerView.getPlayerType()
        // extra is appended directly after the state, so callers begin it with a space.
        logger.log(
            level, "VideoSession",
            "$action" +
                    " videoId $videoId" +
                    " videoHostType: $videoHostType playerType: $playerType" +
                    "  videoSessionState " + sessionState +
                    extra
        )
    }
}
