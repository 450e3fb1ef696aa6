/*
 * Reports the lifecycle of one video playback session as named analytics events through the shared
 * AnalyticsEventDispatcher. startSession stores the caller's field map, attaches an ExoPlayer
 * stats listener and can send start events. The report methods then merge that stored map, in full
 * or as a fixed subset, into each event. endSession sends the end event, then detaches from the
 * player and clears the listener, so every later report dispatches nothing.
 */
package app

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import common.SessionListener
import java.util.HashMap
import java.util.UUID

/**
 * Every dispatch is gated on listener being non-null, but the listener object itself is never
 * called; only its presence matters.
 */
class VideoAnalyticsSession(
    private var player: ExoPlayer?,
    private var listener: SessionListener?,
) {
    /**
     * Holds the caller's map by reference, so later changes the caller makes to that map appear in
     * events merged from it.
     */
    private var sessionMap: MutableMap<String, Any?>? = null
    private var statsListener: PlaybackStatsListener? = null
    /**
     * Starts true, so endSession sends videoSessionEnd even if startSession was never called.
     */
    private var sessionActive = true
    private var unmonitored = false

    // SDK id, start time and a random UUID make the session id unique
    private val sessionId =
        "${SdkConfig.getInstance().getSdkId()}${System.currentTimeMillis()}${UUID.randomUUID()}"

    fun getSessionId(): String {
        return sessionId
    }

    private fun createStatsListener(): PlaybackStatsListener {
        // The false argument turns off keeping per-event history in the stats.
        return PlaybackStatsListener(false) { eventTime, playbackStats ->
            onStats(
                eventTime,
                playbackStats,
            )
        }
    }

    fun startSession(
        sendStart: Boolean,
        fcMap: MutableMap<String, Any?>,
        convivaMap: MutableMap<String, Any?>,
    ) {
        // Set before reportStarted and before any error report, so that later merges see these
        // fields.
        sessionMap = fcMap
        sessionActive = true
        // Each call attaches a fresh stats listener, and endSession detaches only the one stored
        // last.
        player?.let { exoPlayer ->
            statsListener = createStatsListener().also {
                exoPlayer.addAnalyticsListener(it)
            }
        }
        if (sendStart) {
            // Writes into the caller's own map, which is also the stored sessionMap.
            fcMap["eventFlow"] = "startAnalyticsSession"
            reportStarted(fcMap)
        }
        if (SdkConfig.getInstance().isConvivaEnabled()) {
            reportConvivaStarted(convivaMap)
        }
    }

    /**
     * The flag is set even when listener is null, so a later reportMonitored still sees the
     * session as unmonitored.
     */
    fun reportUnmonitored(fcMap: MutableMap<String, Any?>) {
        sessionMap = fcMap
        unmonitored = true
        listener?.let {
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "videoSessionUnmonitored",
                    fcMap,
                ),
            )
        }
    }

    fun reportMonitored(fcMap: MutableMap<String, Any?>) {
        sessionMap = fcMap
        listener?.let {
            // videoSessionMonitored is sent only on the first call after reportUnmonitored;
            // repeated calls send nothing.
            if (unmonitored) {
                unmonitored = false
                AnalyticsEventDispatcher.getInstance().dispatch(
                    AnalyticsEvent(
                        "videoSessionMonitored",
                        fcMap,
                    ),
                )
            }
        }
    }

    private fun reportStarted(map: MutableMap<String, Any?>) {
        sessionMap = map
        listener?.let {
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "videoSessionStarted",
                    map,
                ),
            )
        }
    }

    private fun reportConvivaStarted(map: MutableMap<String, Any?>) {
        listener?.let {
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "convivaVideoSessionStarted",
                    map,
                ),
            )
        }
    }

    // Playback stats are received but not reported anywhere
    private fun onStats(
        eventTime: AnalyticsListener.EventTime,
        playbackStats: PlaybackStats,
    ) {
        val callback = {}
    }

    fun reportError(errorMap: MutableMap<String, Any?>) {
        // Session values overwrite error values under the same key: an errorMap of {matchId=a}
        // with a sessionMap of {matchId=b} is sent as matchId=b. The merge happens even when
        // listener is null.
        sessionMap?.let {
            errorMap.putAll(it)
        }
        listener?.let {
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "videoSessionError",
                    errorMap,
                ),
            )
        }
    }

    fun reportAdsLoadError(errorMap: MutableMap<String, Any?>) {
        sessionMap?.let {
            errorMap.putAll(it)
        }
        listener?.let {
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "adsLoadError",
                    errorMap,
                ),
            )
        }
    }

    fun reportHttpLoadError(errorMap: MutableMap<String, Any?>) {
        listener?.let {
            // Only the eight fields from buildSessionInfo are merged here, not the whole session
            // map.
            errorMap.putAll(buildSessionInfo())
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "httpLoadError",
                    errorMap,
                ),
            )
        }
    }

    fun reportBitrateUpdate(bitRateMap: MutableMap<String, Any?>) {
        listener?.let {
            bitRateMap.putAll(buildSessionInfo())
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    "videoBitrateUpdate",
                    bitRateMap,
                ),
            )
        }
    }

    fun reportEvent(
        event: String,
        fcMap: MutableMap<String, Any?>,
    ) {
        listener?.let {
            // The whole session map is merged in, and its values win on shared keys.
            sessionMap?.let {
                fcMap.putAll(it)
            }
            AnalyticsEventDispatcher.getInstance().dispatch(
                AnalyticsEvent(
                    event,
                    fcMap,
                ),
            )
        }
    }

    /**
     * Returns an empty map before any session map is stored. Otherwise it always holds all eight
     * keys, with null for any key the session map lacks.
     */
    private fun buildSessionInfo(): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        try {
            sessionMap?.let {
                map["streamUrl"] = it["streamUrl"]
                map["matchId"] = it["matchId"]
                map["appVersion"] = it["appVersion"]
                map["fcVideoSessionId"] = it["fcVideoSessionId"]
                map["streamCompleteUrl"] = it["streamCompleteUrl"]
                map["userId"] = it["userId"]
                map["networkLibrary"] = it["networkLibrary"]
                map["tourId"] = it["tourId"]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    private fun reportEnd(map: MutableMap<String, Any?>) {
        sessionMap = map
        listener?.let {
            // Only the first end after a start is sent; startSession sets the flag back to true.
            if (sessionActive) {
                sessionActive = false
                AnalyticsEventDispatcher.getInstance().dispatch(
                    AnalyticsEvent(
                        "videoSessionEnd",
                        map,
                    ),
                )
            }
        }
    }

    fun endSession(fcMap: MutableMap<String, Any?>) {
        sessionMap = fcMap
        // Must run before listener is cleared, or the end event would be dropped.
        reportEnd(fcMap)
        player?.let { exoPlayer ->
            statsListener?.let {
                exoPlayer.removeAnalyticsListener(it)
                statsListener = null
            }
        }
        // Clearing listener turns every later report on this instance into a no-op.
        listener = null
        player = null
    }
}
