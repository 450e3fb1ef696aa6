/*
 * Reads and sets a tracking flag in a SessionStore built anew from the application instance on
 * every access, so no store is held between calls.
 */
package o

import com.app.dream11.dream11.DreamApplication

/**
 * The app's move into tracked use (made by TransitionFactory): tracking is on once it was enabled
 * in the core session's store; a start that finds it off enables it, so the next start syncs.
 */
class AppTransition {
    private val store: SessionStore
        get() = SessionStore(DreamApplication.getInstance())

    fun isTrackingEnabled(): Boolean = store.isTrackingEnabled()

    fun enableTracking() {
        store.setTrackingEnabled(true)
    }
}
