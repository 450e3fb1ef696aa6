/*
 * Wraps one ExoPlayer DefaultTrackSelector to list audio, video and text tracks as plain maps, and
 * to steer selection by mode and by video bitrate limits. The selector and its factory live in the
 * companion, so the first instance creates them and every later instance shares them. Nothing is
 * looked up or applied until setPlayer supplies a player and the selector has mapped track info.
 * Per-type requests pass through applyTrackOverride, and bitrate limits pass through
 * updateTrackSelection. Both write overrides on the same video renderer, so the later call
 * decides. applySelection replays the stored requests.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.accessibility.CaptioningManager
import com.alneren.video.base.ExoPlayerConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import java.util.Locale

class TrackSelectionHelper(
    private val context: Context,
    trackListener: CustomTrackSelection.TrackListener,
    config: ExoPlayerConfig,
    logger: PlayerLogger,
) {
    /**
     * Set only once. While it is null, findRendererIndex returns -1, so the track lists come back
     * empty and overrides are skipped.
     */
    private var player: ExoPlayer? = null

    /**
     * Last requested mode and value for each track type, kept so applySelection can apply them
     * again. An empty type is treated as the "default" mode.
     */
    private var audioType: String = ""
    private var audioValue: Any = ""
    private var videoType: String = ""
    private var videoValue: Any = ""
    private var textType: String = ""
    private var textValue: Any = ""

    /**
     * A maxBitrate of 0 means no cap (Int.MAX_VALUE). A minBitrate of 0 selects the plain cap path
     * in updateTrackSelection instead of the manual pick.
     */
    private var maxBitrate: Int = 0
    private var minBitrate: Int = 0

    companion object {
        /**
         * Shared by all instances. Later instances keep the factory built from the first
         * instance's config and listener.
         */
        private var trackSelector: DefaultTrackSelector? = null
        private var trackSelectionFactory: CustomTrackSelection.Factory? = null

        // Falls back to the first group when no group matches the device language.
        private fun findDefaultTrackIndex(groups: TrackGroupArray): Int {
            // Returns -1 only for an empty array. Otherwise it compares each group's first format
            // language with both locale codes, so a device locale of "en" matches either "en" or
            // "eng".
            if (groups.length == 0) return -1
            val defaultLocale = Locale.getDefault()
            val tag2Languages = defaultLocale.language
            val tag3Languages = defaultLocale.isO3Language
            var bestIndex = 0
            for (index in 0 until groups.length) {
                val group: TrackGroup = groups[index]
                val format = group.getFormat(0)
                val language = format.language
                if (language != null && (language == tag2Languages || language == tag3Languages)) {
                    bestIndex = index
                    break
                }
            }
            return bestIndex
        }

        /**
         * The value type allows null because sampleMimeType may be absent. The bitrate becomes
         * text: 1500000 gives "1.50Mbps", and -1 gives "".
         */
        private fun toAudioTrackMap(format: Format): Map<String, Any?> {
            return HashMap<String, Any?>().apply {
                this["title"] = format.id?.let { format.id } ?: ""
                this["type"] = format.sampleMimeType
                this["language"] = format.language ?: ""

                val bitrateText = if (format.bitrate == -1) {
                    ""
                } else {
                    String.format(Locale.US, "%.2fMbps", format.bitrate.toFloat() / 1000000)
                }

                this["bitrate"] = bitrateText
            }
        }

        /**
         * Missing numbers become 0 and missing strings become "". "height" is therefore always an
         * Int, which getVideoTracks relies on when it casts the value to use as a key.
         */
        private fun toVideoTrackMap(format: Format): Map<String, Any> {
            return HashMap<String, Any>().apply {
                this["width"] = if (format.width == Format.NO_VALUE) 0 else format.width
                this["height"] = if (format.height == Format.NO_VALUE) 0 else format.height
                this["bitrate"] = if (format.bitrate == Format.NO_VALUE) 0 else format.bitrate
                this["codecs"] = if (StringUtil.isEmpty(format.codecs)) "" else format.codecs!!
                this["trackId"] = if (StringUtil.isEmpty(format.id)) "" else format.id!!
            }
        }

        private fun toTextTrackMap(format: Format): Map<String, Any> {
            return HashMap<String, Any>().apply {
                this["title"] = if (StringUtil.isEmpty(format.id)) "" else format.id!!
                this["type"] = if (StringUtil.isEmpty(format.sampleMimeType)) "" else format.sampleMimeType!!
                this["language"] = if (StringUtil.isEmpty(format.language)) "" else format.language!!
            }
        }

        /**
         * Writes the group id and type into the caller's map, then one track map under a key
         * chosen by type. Groups of any other type get only the id and type.
         */
        @JvmStatic
        fun putSelectedTrack(
            trackGroup: TrackGroup,
            trackFormat: Format,
            eventData: MutableMap<String, Any>,
        ) {
            eventData["trackGroupId"] = trackGroup.id
            eventData["trackGroupType"] = trackGroup.type
            when (trackGroup.type) {
                C.TRACK_TYPE_VIDEO -> eventData["selectedVideoTrack"] = toVideoTrackMap(trackFormat)
                C.TRACK_TYPE_AUDIO -> eventData["selectedAudioTrack"] = toAudioTrackMap(trackFormat)
                C.TRACK_TYPE_TEXT -> eventData["selectedTextTrack"] = toTextTrackMap(trackFormat)
            }
        }

        /**
         * Returns null until the first instance is constructed. requireTrackSelector throws in
         * that case.
         */
        fun getTrackSelector() = trackSelector

        @JvmStatic
        fun requireTrackSelector(): DefaultTrackSelector = trackSelector!!

        // Intentionally does nothing with the tracks.
        @JvmStatic
        fun checkTracks(tracks: ArrayList<Map<String, Any?>>) {
        }
    }

    /**
     * Builds the selector only when no factory exists yet, so constructing a second helper leaves
     * the shared selector untouched.
     */
    init {
        if (trackSelectionFactory == null) {
            trackSelectionFactory = CustomTrackSelection.Factory(config, trackListener)
            trackSelector = DefaultTrackSelector(
                context.applicationContext,
                trackSelectionFactory as CustomTrackSelection.Factory
            )
        }
        setMaxBitrate(maxBitrate)
    }

    /**
     * Only the first player is kept, and later calls are ignored. The bitrate limits are applied
     * at once if mapped info is already available.
     */
    fun setPlayer(exoPlayer: ExoPlayer) {
        if (player == null) {
            player = exoPlayer
            updateTrackSelection()
        }
    }

    /**
     * One entry per audio group, taken from its first format. The list is empty when there is no
     * mapped info or no audio renderer.
     */
    fun getAudioTracks(): ArrayList<Map<String, Any?>> {
        val tracks = ArrayList<Map<String, Any?>>()
        val groups = trackGroupsOf(C.TRACK_TYPE_AUDIO) ?: return tracks
        for (i in 0 until groups.length) {
            val trackFormat = groups[i].getFormat(0)
            tracks.add(toAudioTrackMap(trackFormat))
        }
        return tracks
    }

    /**
     * Keys every format of every group by height, so formats sharing a height collapse to the last
     * one seen. Formats without a height share key 0. The list order follows the HashMap, not the
     * group order.
     */
    fun getVideoTracks(): List<Map<String, Any>> {
        val tracks = HashMap<Int, Map<String, Any>>()
        val groups = trackGroupsOf(C.TRACK_TYPE_VIDEO) ?: return tracks.values.toList()
        for (i in 0 until groups.length) {
            val group = groups[i]
            for (j in 0 until group.length) {
                val format = group.getFormat(j)
                val map: Map<String, Any> = toVideoTrackMap(format)
                tracks[map["height"] as Int] = map
            }
        }
        return tracks.values.toList()
    }

    /**
     * Same shape as getAudioTracks: one entry per text group, from its first format.
     */
    fun getTextTracks(): ArrayList<Map<String, Any>> {
        val tracks = ArrayList<Map<String, Any>>()
        val groups = trackGroupsOf(C.TRACK_TYPE_TEXT) ?: return tracks
        for (i in 0 until groups.length) {
            val trackFormat = groups[i].getFormat(0)
            tracks.add(toTextTrackMap(trackFormat))
        }
        return tracks
    }

    /**
     * Returns null when mapped info is missing or no renderer of the type has groups.
     */
    private fun trackGroupsOf(type: Int): TrackGroupArray? {
        val info = trackSelector!!.currentMappedTrackInfo
        val rendererIndex = findRendererIndex(type)
        return if (info == null || rendererIndex == -1) {
            null
        } else info.getTrackGroups(rendererIndex)
    }

    /**
     * Chooses a group index, and sometimes a track, from the mode and value. The renderer is left
     * disabled when nothing is found. Value casts throw ClassCastException if the value's type
     * does not fit the mode.
     */
    private fun applyTrackOverride(type: Int, trackType: String, trackValue: Any) {
        val info = trackSelector!!.currentMappedTrackInfo ?: return
        val rendererIndex = findRendererIndex(type)
        if (rendererIndex == -1) return
        val groups = info.getTrackGroups(rendererIndex)
        var groupIndex = -1
        // Unless a later branch changes it, the override selects track 0 of the chosen group.
        var tracks = intArrayOf(0)
        val mode = if (TextUtils.isEmpty(trackType)) "default" else trackType
        // Only built here, not applied. It becomes the result for "disabled" and for a failed
        // match.
        val params = trackSelector!!.parameters.buildUpon()
            .setRendererDisabled(rendererIndex, true)
            .build()
        if (mode == "disabled") {
            trackSelector!!.parameters = params
            return
        }
        // Picks the first group whose first format's language equals the value exactly, with case
        // counting.
        if (mode == "language") {
            for (i in 0 until groups.length) {
                val format = groups[i].getFormat(0)
                if (format.language != null && format.language == trackValue as String) {
                    groupIndex = i
                    break
                }
            }
        } else if (mode == "title") {
            for (i in 0 until groups.length) {
                val format = groups[i].getFormat(0)
                if (format.id != null && format.id == trackValue as String) {
                    groupIndex = i
                    break
                }
            }
        } else if (mode == "index") {
            // An index at or beyond the group count leaves no match.
            val index = trackValue as Int
            if (index < groups.length) {
                groupIndex = index
            }
        } else if (mode == "resolution") {
            val height = trackValue as Int
            // Later groups with a matching height replace earlier ones.
            for (i in 0 until groups.length) {
                val group = groups[i]
                for (j in 0 until group.length) {
                    val format = group.getFormat(j)
                    if (format.height == height) {
                        groupIndex = i
                        // The break exits only the inner loop, so within a group the first track
                        // of that height is used.
                        tracks[0] = j
                        break
                    }
                }
            }
        } else if (type == C.TRACK_TYPE_TEXT) {
            val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
            if (captioningManager.isEnabled) {
                groupIndex = findDefaultTrackIndex(groups)
            }
        } else if (type == C.TRACK_TYPE_AUDIO) {
            groupIndex = findDefaultTrackIndex(groups)
        }
        // For video with groups, a failed match selects group 0 with all of its tracks. A group of
        // 4 tracks gives the override [0,1,2,3], which leaves the choice among them to the
        // adaptive selection. Audio and text get the disabled renderer.
        if (groupIndex == -1) {
            if (type == C.TRACK_TYPE_VIDEO && groups.length != 0) {
                groupIndex = 0
                tracks = IntArray(groups[0].length) { it }
            } else {
                trackSelector!!.parameters = params
                return
            }
        }
        // Built from the current parameters rather than params, so the renderer is re-enabled
        // along with the override.
        trackSelector!!.parameters = trackSelector!!.parameters.buildUpon()
            .setRendererDisabled(rendererIndex, false)
            .setSelectionOverride(rendererIndex, groups, DefaultTrackSelector.SelectionOverride(groupIndex, *tracks))
            .build()
    }

    /**
     * Replays the stored requests in the order audio, video, text.
     */
    fun applySelection() {
        setAudioSelection(audioType, audioValue)
        setVideoSelection(videoType, videoValue)
        setTextSelection(textType, textValue)
    }

    /**
     * The request is stored even when mapped info is not ready yet, so applySelection can apply it
     * later.
     */
    fun setVideoSelection(type: String, value: Any) {
        videoType = type
        videoValue = value
        applyTrackOverride(C.TRACK_TYPE_VIDEO, type, value)
    }

    fun setAudioSelection(type: String, value: Any) {
        audioType = type
        audioValue = value
        applyTrackOverride(C.TRACK_TYPE_AUDIO, type, value)
    }

    fun setTextSelection(type: String, value: Any) {
        textType = type
        textValue = value
        applyTrackOverride(C.TRACK_TYPE_TEXT, type, value)
    }

    /**
     * Nothing runs when the value is unchanged.
     */
    fun setMaxBitrate(maxBitrate: Int) {
        if (this.maxBitrate != maxBitrate) {
            this.maxBitrate = maxBitrate
            updateTrackSelection()
        }
    }

    fun getMaxBitrate(): Int {
        return this.maxBitrate
    }

    fun setMinBitrate(minBitrate: Int) {
        if (this.minBitrate != minBitrate) {
            this.minBitrate = minBitrate
            updateTrackSelection()
        }
    }

    /**
     * Returns the first renderer of the given type that has at least one mapped group, or -1 when
     * the player, the selector or the mapped info is missing.
     */
    private fun findRendererIndex(type: Int): Int {
        if (player == null || trackSelector == null) return -1
        val currentMappedTrackInfo = trackSelector!!.currentMappedTrackInfo
        if (currentMappedTrackInfo != null) {
            val exoPlayer = player!!
            var groups: TrackGroupArray
            for (i in 0 until exoPlayer.rendererCount) {
                groups = currentMappedTrackInfo.getTrackGroups(i)
                if (groups.length != 0 && exoPlayer.getRendererType(i) == type) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Needs a selector, mapped info, a player and a video renderer, and returns silently if any is
     * missing.
     */
    fun updateTrackSelection() {
        val selector = trackSelector ?: return
        val info: MappingTrackSelector.MappedTrackInfo = selector.currentMappedTrackInfo ?: return
        if (player == null) {
            return
        }
        val rendererIndex = findRendererIndex(C.TRACK_TYPE_VIDEO)
        if (rendererIndex == -1) return

        // Without a minimum, only the cap is applied. Clearing the overrides also drops any
        // override set by setVideoSelection.
        if (minBitrate == 0) {
            selector.setParameters(
                selector.buildUponParameters()
                    .setMaxVideoBitrate(if (maxBitrate != 0) maxBitrate else Int.MAX_VALUE)
                    .clearSelectionOverrides(rendererIndex)
            )
            return
        }
        // Removes the cap before the manual pick, so the cap cannot filter out the chosen track.
        selector.setParameters(selector.buildUponParameters().setMaxVideoBitrate(Int.MAX_VALUE))
        val groups = info.getTrackGroups(rendererIndex)
        var streamIndex = -1
        var trackIndex = -1
        var maxLimitBitrate = -1
        // The first handled track is accepted. After that, while the current pick is above
        // minBitrate, any lower bitrate replaces it. Once the pick is at or below minBitrate, only
        // a higher bitrate not above minBitrate replaces it. With minBitrate 2000000 and tracks in
        // the order 5M, 1M, 1.8M, 2.5M, the picks run 5M, 1M, 1.8M, and 2.5M is skipped. The
        // result depends on track order.
        for (i in 0 until groups.length) {
            val group = groups[i]
            for (j in 0 until group.length) {
                val format = group.getFormat(j)
                // Only tracks the renderer reports as fully handled are considered.
                if (info.getTrackSupport(rendererIndex, i, j) == C.FORMAT_HANDLED) {
                    if (maxLimitBitrate != -1) {
                        val canSelectFormat: Boolean = if (maxLimitBitrate > minBitrate) {
                            format.bitrate < maxLimitBitrate
                        } else {
                            maxLimitBitrate + 1 <= format.bitrate && format.bitrate <= minBitrate
                        }
                        if (!canSelectFormat) continue
                    }
                    maxLimitBitrate = format.bitrate
                    streamIndex = i
                    trackIndex = j
                }
            }
        }
        // With no handled track, the cap stays removed and no override is set.
        if (streamIndex == -1 || trackIndex == -1) return
        // Pins the video renderer to exactly the one chosen track.
        selector.setParameters(
            selector.buildUponParameters()
                .setSelectionOverride(
                    rendererIndex,
                    groups,
                    DefaultTrackSelector.SelectionOverride(streamIndex, trackIndex)
                )
        )
    }
}
