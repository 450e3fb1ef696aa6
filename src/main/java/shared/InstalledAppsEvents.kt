/*
 * Builds one NewEvents object with three properties and hands it, with the tracker, to an
 * AppEventSender.
 */
package shared

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/** The installed-apps analytics event: where it was asked from, the apps (JSON) and consent. */
object InstalledAppsEvents {
    const val EVENT_NAME = "InstalledApps"

    @JvmStatic
    fun send(sender: AppEventSender, source: String, installedApps: String, allowed: Boolean, tracker: EventTracker) {
        // The app list is sent as one string property, already serialized by the caller; isAllowed
        // carries the consent flag.
        val event = NewEvents(EVENT_NAME)
            .addProperty("source", source)
            .addProperty("installedApps", installedApps)
            .addProperty("isAllowed", allowed)
        sender.trackEvent(event, tracker)
    }
}
