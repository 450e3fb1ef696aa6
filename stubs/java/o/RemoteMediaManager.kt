/*
 * Stand-in for the video session's cast layer (Google Cast, a device): no cast device is ever found here, so
 * sessions play on the phone. Listeners are kept as added; no cast state change or remote progress is reported.
 */
package o

import com.alneren.video.base.VideoSource

class RemoteMediaManager {
    private val castListeners = LinkedHashSet<CastListener>()

    /** Cast's state codes: 1 is "no devices available". */
    class CastState(private val status: Int) {
        fun getStatus(): Int = status
    }

    fun getCastState(): CastState = CastState(1)

    fun addCastListener(listener: CastListener) {
        castListeners.add(listener)
    }

    fun removeCastListener(listener: CastListener) {
        castListeners.remove(listener)
    }

    /** Progress of the remote player. */
    fun interface ProgressListener {
        fun onProgress(progress: PlayerProgress?)
    }
}

interface CastListener {
    fun onStateChanged(castState: PlayerState)

    fun onReconnectedAfterTimeout()
}

/** A session on a cast device; none starts here. */
class CastSession(private val videoSource: VideoSource) {
    private val progressListeners = LinkedHashSet<RemoteMediaManager.ProgressListener>()

    fun getVideoSource(): VideoSource = videoSource

    fun removeProgressListener(listener: RemoteMediaManager.ProgressListener) {
        progressListeners.remove(listener)
    }
}

/** One progress report of the remote player: its type and values. */
class PlayerProgress(private val type: String, private val values: Map<String, Long>) {
    fun getType(): String = type

    fun getLong(key: String): Long = values[key] ?: 0L
}
