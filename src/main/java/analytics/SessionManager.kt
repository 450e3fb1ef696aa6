/*
 * One process-wide instance gives VideoAnalyticsManager a logger that is read from LoggerRegistry
 * on every access, a viewer id fixed when the instance is built, and a cast manager that always
 * reports no cast.
 */
package analytics

import app.LoggerRegistry
import java.util.UUID

/**
 * What the video analytics (VideoAnalyticsManager) take from the app: the player's logger, the viewer id of this
 * run of the app (for viewers without a user id) and whether the video is being cast (the app casts nothing).
 */
class SessionManager private constructor() {
    val logger: LoggerRegistry.PriorityLogger
        get() = LoggerRegistry.getInstance().logger

    /**
     * The id is random per instance and there is only one instance, so it stays the same until the
     * process restarts.
     */
    val viewerId: String = UUID.randomUUID().toString()

    val castManager = CastManager()

    class CastManager {
        /** Not casting (type 0, no device). */
        fun getStatus(): CastStatus = CastStatus(0, CastDevice(""))
    }

    class CastStatus(val type: Int, val device: CastDevice)

    class CastDevice(val name: String)

    companion object {
        private val instance = SessionManager()

        fun getInstance(): SessionManager = instance
    }
}
