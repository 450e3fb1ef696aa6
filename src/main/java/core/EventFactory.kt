/*
 * Each method creates a fresh VideoEvent with a name and a data map, and nothing is shared between
 * calls. Instance methods cover playback, buffering, fullscreen, ad and session events. Companion
 * methods are static, so Java can build progress, error and ready events without an instance.
 * Where callers pass extra data, their map is merged with the method's own keys using Kotlin's map
 * plus, so on a key clash the method's value wins.
 */
package core

import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType

/** Builds the events FCVideoPlayer hands to its listeners. */
class EventFactory {
    /**
     * Defaults to an empty map, so events such as ready get an empty data map passed to withData.
     */
    private fun event(name: String, data: Map<String, Any?> = emptyMap()): VideoEvent = VideoEvent(name).withData(data)

    fun ready(): VideoEvent = event("ready")
    fun play(hostType: VideoHostType, isHostReady: Boolean, isPlaying: Boolean, playInfo: Map<String, Any?>): VideoEvent =
        event("play", playInfo + mapOf("hostType" to hostType.name, "isHostReady" to isHostReady, "isPlaying" to isPlaying))
    fun pause(hostType: VideoHostType): VideoEvent = event("pause", mapOf("hostType" to hostType.name))
    fun end(hostType: VideoHostType): VideoEvent = event("end", mapOf("hostType" to hostType.name))
    fun bufferingStarted(): VideoEvent = event("bufferingStarted")
    fun bufferingCompleted(): VideoEvent = event("bufferingCompleted")
    /**
     * A null percentage is kept as a null value under the key, not left out.
     */
    fun bufferProgress(percentComplete: Int?): VideoEvent = event("bufferProgress", mapOf("percentComplete" to percentComplete))
    fun enterFullscreen(): VideoEvent = event("enterFullscreen")
    /**
     * Always reports true; leaving fullscreen is sent as exitFullscreen instead.
     */
    fun fullscreenState(): VideoEvent = event("fullscreenState", mapOf("isFullscreen" to true))
    fun exitFullscreen(): VideoEvent = event("exitFullscreen")
    fun adStarted(data: Map<String, Any?>): VideoEvent = event("adStarted", data)
    fun adEnded(): VideoEvent = event("adEnded")
    fun adTapped(): VideoEvent = event("adTapped")
    fun adAnalyticsUpdate(): VideoEvent = event("adAnalyticsUpdate")
    fun adSkipped(): VideoEvent = event("adSkipped")
    fun adBreakStarted(data: Map<String, Any?>): VideoEvent = event("adBreakStarted", data)
    fun adBreakEnded(): VideoEvent = event("adBreakEnded")
    fun trackSelected(data: Map<String, Any?>): VideoEvent = event("trackSelected", data)
    fun cuePoints(data: Map<String, Any?>): VideoEvent = event("cuePoints", data)
    fun adTrackingEvent(): VideoEvent = event("adTrackingEvent")
    fun rewindClicked(): VideoEvent = event("rewindClicked")
    fun createState(): VideoEvent = event("createState")
    fun createLoaded(): VideoEvent = event("createLoaded")

    // The session's events (o.SessionController): a seek, and the cast device's pause, end and play.
    fun createDefaultEvent(): VideoEvent = event("seek")
    /**
     * These build the very same events as pause and end, so a listener cannot tell a cast-device
     * pause or end from a local one by name or data.
     */
    fun createPausedEvent(hostType: VideoHostType): VideoEvent = pause(hostType)
    fun createFinishedEvent(hostType: VideoHostType): VideoEvent = end(hostType)
    /**
     * Uses the name play like the local play event, but with different keys (duration,
     * isDvrEnabled, position) and without isHostReady or isPlaying. A handler of play must
     * therefore expect either set of keys.
     */
    fun createPlayEvent(hostType: VideoHostType, durationMs: Long, isDvrEnabled: Boolean, playbackPositionMs: Long): VideoEvent =
        event("play", mapOf("hostType" to hostType.name, "duration" to durationMs, "isDvrEnabled" to isDvrEnabled,
            "position" to playbackPositionMs))

    companion object {
        // The same builder as the instance helper, repeated here so static methods need no
        // instance.
        private fun of(name: String, data: Map<String, Any?> = emptyMap()): VideoEvent = VideoEvent(name).withData(data)

        @JvmStatic
        fun videoInfo(data: Map<String, Any?>): VideoEvent = of("videoInfo", data)

        @JvmStatic
        fun changeDuration(duration: Long?): VideoEvent = of("durationChanged", mapOf("duration" to duration))

        // The caller's progressInfo is merged under the five fixed keys, which win on a clash.
        // Null durations are kept as null values.
        @JvmStatic
        fun progress(
            currentDuration: Long?, totalDuration: Long?, bufferPosition: Long, bufferedDuration: Long,
            isPlayerActive: Boolean, progressInfo: Map<String, Any?>
        ): VideoEvent = of(
            "progress", progressInfo + mapOf(
                "currentDuration" to currentDuration, "totalDuration" to totalDuration,
                "bufferPosition" to bufferPosition, "bufferedDuration" to bufferedDuration,
                "isPlayerActive" to isPlayerActive
            )
        )

        // The error keys are added last, so they overwrite any errorCode, errorMessage or
        // retryType already in data, even with null.
        @JvmStatic
        fun error(errorCode: String?, errorMessage: String?, retryType: String?, data: Map<String, Any?>): VideoEvent =
            of("error", data + mapOf("errorCode" to errorCode, "errorMessage" to errorMessage, "retryType" to retryType))

        /** A player error as the session hands it on: the player's error data. */
        @JvmStatic
        fun fromMap(data: Map<String, Any?>): VideoEvent =
            error(data["errorCode"]?.toString(), data["errorMessage"]?.toString(), data["retryType"]?.toString(), data)

        /** The cast device's progress. */
        @JvmStatic
        fun createProgressEvent(
            playheadPosition: Long, duration: Long, liveEdge: Long, bufferedPosition: Long, isAtLiveEdge: Boolean,
            playerType: PlayerType
        ): VideoEvent = of(
            "progress", mapOf(
                "currentDuration" to playheadPosition, "totalDuration" to duration, "liveEdge" to liveEdge,
                "bufferPosition" to bufferedPosition, "isAtLiveEdge" to isAtLiveEdge, "playerType" to playerType.name
            )
        )

        @JvmStatic
        fun ready(hostState: String): VideoEvent = of("playerReady", mapOf("hostState" to hostState))
    }
}
