/*
 * Holds one process-wide instance with the application context and a session flag.
 * ConnectionChecker.check reads the context and does nothing until init has run, and
 * ConnectionChecker.release clears the flag that setSessionActive raises.
 */
package core

import android.content.Context

/** Process-wide state of the video layer: the app context and whether a network watch is active. */
class AppState private constructor() {
    private var sessionActive = false
    var context: Context? = null
        private set

    fun logger(): Logger = LogManager.getInstance().getLogger()

    fun init(context: Context) {
        // Only the first call stores a context and later calls are ignored. The application
        // context is kept so that no activity is held for the life of the process.
        if (this.context == null) this.context = context.applicationContext
    }

    fun isSessionActive(): Boolean = sessionActive

    /** Marks the network watch as handled for the current foreground/background switch. */
    fun setSessionActive() {
        sessionActive = true
    }

    fun clearSessionActive() {
        sessionActive = false
    }

    companion object {
        private val instance = AppState()

        @JvmStatic
        fun instance(): AppState = instance
    }
}
