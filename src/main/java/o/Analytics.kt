/*
 * Forwards the event to the given ContactSyncManager's trackEvent on the calling thread.
 */
package o

import com.app.dream11.model.NewEvents

/** Sends an analytics event through the contact sync that raised it. */
object Analytics {
    @JvmStatic
    fun trackEvent(contactSyncManager: ContactSyncManager, event: NewEvents) {
        contactSyncManager.trackEvent(event)
    }
}
