package internal

import android.content.Context
import com.alneren.video.base.ExoPlayerConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import core.TrackSelectorHelper

/**
 * The view's track choices (bitrate limits, chosen audio/video/text track) applied to the shared
 * selector, and the track lists reported in "videoInfoKnown".
 */
class TrackSelector(
    context: Context,
    private val playerProvider: PlayerAccess.Provider,
    private val config: ExoPlayerConfig,
    private val signature: String
) {
    private var maxBitrate: Int = config.maxBitrate
    private var minBitrate: Int = 0
    private val selected = HashMap<String, Pair<String, Any>>()

    init {
        TrackSelectorHelper(context)
    }

    private fun selector(): DefaultTrackSelector? = TrackSelectorHelper.getSharedTrackSelector()

    fun setMaxBitRate(maxBitrate: Int) {
        this.maxBitrate = maxBitrate
        applySelection()
    }

    fun setMinBitRate(minBitrate: Int) {
        this.minBitrate = minBitrate
        applySelection()
    }

    fun getMaxBitrate(): Int = maxBitrate

    fun setSelectedVideoTrack(type: String, value: Any) {
        selected["video"] = type to value
        applySelection()
    }

    fun setSelectedAudioTrack(type: String, value: Any) {
        selected["audio"] = type to value
        applySelection()
    }

    fun setSelectedTextTrack(type: String, value: Any) {
        selected["text"] = type to value
        applySelection()
    }

    /** 0 means no limit. An audio or text track chosen by "language" becomes the preferred language. */
    fun applySelection() {
        val selector = selector() ?: return
        val builder = selector.buildUponParameters()
            .setMaxVideoBitrate(if (maxBitrate > 0) maxBitrate else Int.MAX_VALUE)
            .setMinVideoBitrate(if (minBitrate > 0) minBitrate else 0)
        val language = config.preferredAudioLanguage
        if (language != null) builder.setPreferredAudioLanguage(language)
        selected["audio"]?.let { if (it.first == "language") builder.setPreferredAudioLanguage(it.second.toString()) }
        selected["text"]?.let {
            if (it.first == "disabled") builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
            else if (it.first == "language") builder.setPreferredTextLanguage(it.second.toString())
        }
        selector.setParameters(builder)
    }

    private fun tracksOf(type: Int): List<Map<String, Any?>> {
        val player = playerProvider.getPlayer() ?: return emptyList()
        val list = ArrayList<Map<String, Any?>>()
        for (group in player.currentTracks.groups) {
            if (group.type != type) continue
            for (i in 0 until group.length) {
                val map = HashMap<String, Any?>()
                addTrackInfo(group.mediaTrackGroup, group.getTrackFormat(i), map)
                map["trackId"] = list.size
                list.add(map)
            }
        }
        return list
    }

    fun getAudioTrackInfo(): List<Map<String, Any?>> = tracksOf(C.TRACK_TYPE_AUDIO)
    fun getVideoTrackInfo(): List<Map<String, Any?>> = tracksOf(C.TRACK_TYPE_VIDEO)
    fun getTextTrackInfo(): List<Map<String, Any?>> = tracksOf(C.TRACK_TYPE_TEXT)

    companion object {
        private val textTracks = ArrayList<Map<String, Any>>()

        /** Side-loaded subtitle tracks given by the host. */
        @JvmStatic
        fun setTextTracks(tracks: ArrayList<Map<String, Any>>) {
            textTracks.clear()
            textTracks.addAll(tracks)
        }

        @JvmStatic
        fun addTrackInfo(trackGroup: TrackGroup?, format: Format, params: MutableMap<String, Any?>) {
            params["groupId"] = trackGroup?.id
            params["codecs"] = format.codecs ?: ""
            params["mimeType"] = format.sampleMimeType
            params["bitrate"] = format.bitrate
            params["width"] = format.width
            params["height"] = format.height
            params["language"] = format.language
        }
    }
}
