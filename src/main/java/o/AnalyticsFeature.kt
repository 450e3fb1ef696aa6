/*
 * Declares two ways to report analytics, typed and named, plus tracker-targeted overloads whose
 * defaults lead to trackEvent(NewEvents). A typed event with a tracker is first mapped by
 * AnalyticsEventSender. Unless an implementation overrides the named-with-tracker overload, it
 * then lands on the plain named path.
 */
package o

import analytics.AnalyticsEvent
import analytics.AnalyticsEventSender
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/** Where the chat code sends its analytics events: typed events and plain named ones. */
interface AnalyticsFeature {
    fun trackEvent(event: AnalyticsEvent)
    fun trackEvent(event: NewEvents)

    /** A named event meant for one tracker only; without its own routing it goes the way of the others. */
    fun trackEvent(event: NewEvents, tracker: EventTracker) = trackEvent(event)

    /** A typed event meant for one tracker only: sent as the named event it maps to, to that tracker. */
    fun trackEvent(event: AnalyticsEvent, tracker: EventTracker) = trackEvent(AnalyticsEventSender.toNewEvents(event), tracker)
}
