package o

import analytics.AnalyticsEvent
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/** Where the chat code sends its analytics events: typed events and plain named ones. */
interface AnalyticsFeature {
    fun trackEvent(event: AnalyticsEvent)
    fun trackEvent(event: NewEvents)

    /** A named event meant for one tracker only; without its own routing it goes the way of the others. */
    fun trackEvent(event: NewEvents, tracker: EventTracker) = trackEvent(event)
}
