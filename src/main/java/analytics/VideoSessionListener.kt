/*
 * Every reporting method goes through note, which writes one INFO line tagged VideoSessionListener
 * with the session id, the step name and the property map. The session id is the only state kept
 * between calls. No call order is enforced: calling endSession before startSession logs like any
 * other step.
 */
package analytics

import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import o.SessionController as VideoSession
import java.util.UUID

/**
 * The app's own record of one video playback for its analytics (VideoAnalyticsManager): a session id, and each
 * step of the playback with the properties it was reported with, noted in the player's log.
 */
class VideoSessionListener(private val player: ExoPlayer, private val videoSession: VideoSession) {
    /**
     * Fixed for each listener, so all lines of one playback carry the same id.
     */
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId

    /**
     * hasCustomerId is merged into the logged map and replaces any key of the same name, so {a=1}
     * becomes {a=1, hasCustomerId=true}.
     */
    fun startSession(hasCustomerId: Boolean, defaultProperties: Map<String, Any?>, properties: Map<String, Any?>) =
        note("startSession", properties + ("hasCustomerId" to hasCustomerId))

    fun waitStarted(properties: Map<String, Any?>) = note("waitStarted", properties)

    fun waitEnded(properties: Map<String, Any?>) = note("waitEnded", properties)

    fun endSession(properties: Map<String, Any?>) = note("endSession", properties)

    fun httpLoadError(data: Map<String, Any?>) = note("httpLoadError", data)

    fun adsLoadError(data: Map<String, Any?>) = note("adsLoadError", data)

    fun error(data: Map<String, Any?>) = note("error", data)

    fun onTrackSelected(bitrates: Map<String, Any>) = note("onTrackSelected", bitrates)

    /**
     * The given name becomes the step, so each ad interaction appears in the log under its own
     * name.
     */
    fun adInteraction(name: String, data: Map<String, Any?>) = note(name, data)

    private fun note(step: String, properties: Map<String, Any?>) {
        // The map is printed with its toString, giving a line such as "<id> startSession {a=1,
        // hasCustomerId=true}".
        SessionManager.getInstance().logger.log(Log.INFO, "VideoSessionListener", "$sessionId $step $properties")
    }
}
