package core

import android.util.Log
import android.view.ViewGroup
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.drm.CSLSessionHandler
import com.alneren.video.models.VideoHostType
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.alneren.video.session.VideoSessionState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One playback of a source: owns the player view, moves it into the FCVideoPlayer that hosts it,
 * keeps the stream session alive (CSL) while it plays, and turns player errors into an ERROR state
 * reported to the host.
 */
class VideoSession(private val source: VideoSource, host: FCVideoPlayer) {
    private var host: FCVideoPlayer? = host
    private val playerView: PlayerView
    private var state = VideoSessionState.CREATED
    private var paused = false
    private var stateListener: SessionStateListener? = null
    private val listeners = CopyOnWriteArrayList<VideoSessionListener>()
    private var cslHandler: CSLSessionHandler? = null
    private var logSequence = 0
    private val logger = LogManager.getInstance().getLogger()

    private val playerListener = VideoEventListener { event ->
        when (event.name()) {
            "ready" -> if (playerView.isPlaying()) setState(VideoSessionState.PLAYING)
            "play" -> setState(VideoSessionState.PLAYING)
            "onError" -> onPlayerError(event)
        }
    }

    init {
        AppState.instance().init(host.context)
        playerView = AlneRenExoPlayerView(host.context)
        playerView.addEventListener(playerListener)
        state = VideoSessionState.LOADED
    }

    fun state(): VideoSessionState = state
    fun hostType(): VideoHostType = VideoHostType.MOBILE
    fun playerView(): PlayerView = playerView
    fun videoSource(): VideoSource = source
    fun duration(): Long = playerView.duration()
    fun position(): Long = playerView.position()

    /** True while the user has paused this session; host resumes then leave it paused. */
    fun isPaused(): Boolean = paused

    fun setLogSequence(sequence: Int) {
        logSequence = sequence
    }

    fun setStateListener(listener: SessionStateListener?) {
        stateListener = listener
    }

    /** Starts playback in the host: the view gets the source, the CSL session starts, play is requested. */
    fun start(listener: VideoSessionListener) {
        addListenerOnly(listener)
        host?.let { attach(it) }
        playerView.setVideoSource(source)
        startStreamSession()
        playerView.start()
        setState(VideoSessionState.STARTED)
    }

    /** Adding a listener to a paused or suspended session resumes its playback. */
    fun addListener(listener: VideoSessionListener) {
        addListenerOnly(listener)
        if (state == VideoSessionState.PAUSED || state == VideoSessionState.SUSPENDED) {
            paused = false
            host?.let { attach(it) }
            playerView.start()
            setState(VideoSessionState.RESUMED)
        }
    }

    private fun addListenerOnly(listener: VideoSessionListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: VideoSessionListener) {
        listeners.remove(listener)
    }

    fun pause() {
        if (state == VideoSessionState.FINISHED || state == VideoSessionState.ERROR) return
        paused = true
        playerView.pause()
        setState(VideoSessionState.PAUSED)
    }

    /** Ends the user's pause, so the next resume of the host may continue the session. */
    fun stop() {
        paused = false
    }

    /** The host went to the background: the view stops its foreground work. */
    fun hold() {
        playerView.onPause()
    }

    /** A CREATED session becomes LOADED; a paused or suspended one plays again. */
    fun resume() {
        if (state == VideoSessionState.CREATED) {
            setState(VideoSessionState.LOADED)
        } else if (state == VideoSessionState.PAUSED || state == VideoSessionState.SUSPENDED) {
            playerView.start()
            setState(VideoSessionState.RESUMED)
        }
    }

    /** Lets go of the player for another session or a background host; the listener hears onFinished. */
    fun suspendSession(listener: VideoSessionListener) {
        if (state != VideoSessionState.SUSPENDED && state != VideoSessionState.FINISHED) {
            playerView.suspendPlayback()
            setState(VideoSessionState.SUSPENDED)
        }
        listener.onFinished()
    }

    /** Moves the player view into the host. */
    fun attach(host: FCVideoPlayer) {
        this.host = host
        if (playerView.parent !== host) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            host.addView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        playerView.onResume()
    }

    /** Ends the session: the stream session is deleted and the player stopped. */
    fun finish() {
        if (state == VideoSessionState.FINISHED) return
        cslHandler?.endSession()
        cslHandler = null
        playerView.stop()
        setState(VideoSessionState.FINISHED)
        for (listener in listeners) listener.onFinished()
        listeners.clear()
    }

    private fun startStreamSession() {
        if (cslHandler == null && source.getSessionDetails() != null) {
            val userId = source.getContextParams()["userId"]?.toString()?.takeIf { it.isNotEmpty() } ?: "0"
            cslHandler = CSLSessionHandler(userId, source, playerView)
        }
    }

    private fun onPlayerError(event: VideoEvent) {
        logger.log(Log.ERROR, "VideoSession", "error $event")
        playerView.stop()
        setState(VideoSessionState.ERROR)
        host?.dispatchEvent(
            EventFactory.error(
                event.get("errorCode")?.toString(), event.get("errorMessage")?.toString(),
                event.get("retryType")?.toString(), event.data()
            )
        )
    }

    private fun setState(newState: VideoSessionState) {
        if (state == newState) return
        state = newState
        stateListener?.onSessionStateChanged(this)
    }
}
