/*
 * Flattens a typed event's map into a NewEvents and passes it to the tracker from ServiceFactory,
 * together with the current event context and the in-house destination as the only target.
 */
package analytics

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/**
 * Sends a typed analytics event to the app's event tracker: the map's "eventName" names the event
 * and every other entry becomes a property.
 */
object AnalyticsEventSender {

    fun toNewEvents(event: AnalyticsEvent): NewEvents {
        val map = event.toMap()
        // If the eventName key is missing, the name is still a string: null.toString() gives the
        // text null.
        val newEvents = NewEvents(map["eventName"].toString())
        for ((key, value) in map) {
            // Every value is sent as its toString() text, so the number 3 goes out as "3".
            if (key != "eventName") newEvents.addProperty(key, value.toString())
        }
        return newEvents
    }

    fun send(event: AnalyticsEvent) {
        val analytics = ServiceFactory.getInstance().analytics
        analytics.eventTracker.sendEvent(
            toNewEvents(event), analytics.eventContextProvider.get(), listOf(EventTracker.IN_HOUSE)
        )
    }
}
