package core

import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState

/** Keeps one session per source (sources are equal by unique id) and which session plays now. */
object VideoSessionManager {
    private val sessions = HashMap<VideoSource, VideoSession>()
    private var current: VideoSession? = null

    /** The live session of an equal source is reused; a finished or failed one is replaced. */
    @JvmStatic
    fun createSession(source: VideoSource, host: FCVideoPlayer): VideoSession {
        val existing = sessions[source]
        if (existing != null && existing.state() != VideoSessionState.FINISHED && existing.state() != VideoSessionState.ERROR) {
            return existing
        }
        val session = VideoSession(source, host)
        sessions[source] = session
        return session
    }

    @JvmStatic
    fun current(): VideoSession? = current

    @JvmStatic
    fun resetCurrent(session: VideoSession?) {
        current = session
    }

    /** Playback analytics are not collected per source in this build, so there is nothing to clear. */
    @JvmStatic
    fun clearAnalytics(source: VideoSource) {
        LogManager.getInstance().getLogger().debug("VideoSessionManager", "clearAnalytics ${source.getUniqueId()}")
    }

    /** Finishes and forgets the session of the source. */
    @JvmStatic
    fun clear(source: VideoSource) {
        val session = sessions.remove(source) ?: return
        if (current === session) current = null
        session.finish()
    }
}
