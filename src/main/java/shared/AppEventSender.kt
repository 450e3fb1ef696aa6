/*
 * Lets shared helpers such as InstalledAppsEvents hand a built event to whatever sends it.
 */
package shared

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/** Something that sends the app's analytics events to a tracker (the app feature does). */
interface AppEventSender {
    fun trackEvent(event: NewEvents, tracker: EventTracker)
}
