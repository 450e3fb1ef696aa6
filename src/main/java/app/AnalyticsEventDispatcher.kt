/*
 * One shared instance copies each event's name and all of its properties, as given, into a
 * NewEvents. It then logs that object through a new EventLogger on every call.
 */
package app

import com.app.dream11.model.NewEvents
import core.EventLogger

/** Sends the video player's analytics events to the app's event tracker. */
class AnalyticsEventDispatcher private constructor() {
    fun dispatch(event: AnalyticsEvent) {
        val newEvent = NewEvents(event.name)
        event.properties.forEach { (key, value) -> newEvent.addProperty(key, value) }
        EventLogger().log(newEvent)
    }

    companion object {
        private val instance = AnalyticsEventDispatcher()

        @JvmStatic
        fun getInstance(): AnalyticsEventDispatcher = instance
    }
}
