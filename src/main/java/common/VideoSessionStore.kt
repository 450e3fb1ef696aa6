package common

import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.alneren.video.models.VideoTrackInfo

/** What the JS video view keeps between views: sources per match, the last error, tracks and the chosen quality. */
object VideoSessionStore {
    private val sources = HashMap<Int, VideoSource>()
    private var digest: VideoEvent? = null
    private var videoInfo: VideoInfo? = null
    private var trackList: List<VideoTrackInfo> = emptyList()
    private var currentQuality = -1

    @JvmStatic
    fun getVideoSource(matchId: Int): VideoSource? = sources[matchId]

    @JvmStatic
    fun putVideoSource(matchId: Int, source: VideoSource) {
        sources[matchId] = source
    }

    /** The last error event, kept so a resumed session can report it. */
    @JvmStatic
    fun getDigest(): VideoEvent? = digest

    @JvmStatic
    fun recordEvent(event: VideoEvent) {
        digest = event
    }

    @JvmStatic
    fun defaultErrorMessage(): String = "Something went wrong while playing the stream"

    @JvmStatic
    fun getVideoInfo(): VideoInfo? = videoInfo

    @JvmStatic
    fun setVideoInfo(info: VideoInfo) {
        videoInfo = info
    }

    @JvmStatic
    fun getTrackList(): List<VideoTrackInfo> = trackList

    @JvmStatic
    fun setTrackList(list: List<VideoTrackInfo>) {
        trackList = ArrayList(list)
    }

    /** -1 until a quality was chosen. */
    @JvmStatic
    fun getCurrentQuality(): Int = currentQuality

    @JvmStatic
    fun setCurrentQuality(trackId: Int) {
        currentQuality = trackId
    }

    @JvmStatic
    fun clear() {
        sources.clear()
        digest = null
        videoInfo = null
        trackList = emptyList()
        currentQuality = -1
    }
}
