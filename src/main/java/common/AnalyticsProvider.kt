/*
 * A process-wide singleton, created eagerly in the companion. Its one Tracker looks up
 * ServiceFactory on every send, so it can be called before the services exist without failing.
 */
package common

import analytics.AnalyticsEvent
import analytics.AnalyticsEventSender
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker

/**
 * Where code outside a feature sends typed analytics events: get().tracker().trackEvent(event,
 * destination) hands the event to the app's event tracker with the current event context.
 */
class AnalyticsProvider private constructor() {
    private val tracker = Tracker()

    fun tracker(): Tracker = tracker

    class Tracker internal constructor() {
        /** Until the app's analytics service has started, the event is not sent. */
        fun trackEvent(event: AnalyticsEvent, destination: EventTracker) {
            // Events sent before the services exist are dropped, not queued for later.
            val analytics = ServiceFactory.getInstance()?.analytics ?: return
            // Converts the event to NewEvents and reads the event context at this moment, so the
            // screen in front now goes with the event.
            analytics.eventTracker.trackEvent(
                AnalyticsEventSender.toNewEvents(event), analytics.eventContextProvider.get(), destination
            )
        }
    }

    companion object {
        private val instance = AnalyticsProvider()

        @JvmStatic
        fun get(): AnalyticsProvider = instance
    }
}
