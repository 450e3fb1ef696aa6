/*
 * Implements AnalyticsFeature by converting typed events into NewEvents with AnalyticsEventSender
 * and logging them through EventLogger. The two queries read ServiceFactory on each call. In
 * hasPendingEvents, any null step along analytics, eventTracker or outbox gives false.
 */
package o

import analytics.AnalyticsEvent
import analytics.AnalyticsEventSender
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.NewEvents
import core.EventLogger

/**
 * The app's event tracker as the start-up analytics (AnalyticsHelper) reach it: typed and named
 * events go to the in-house pipeline with the current screen's context.
 */
class AppEventTracker : AnalyticsFeature {
    override fun trackEvent(event: AnalyticsEvent) = trackEvent(AnalyticsEventSender.toNewEvents(event))

    /**
     * A new EventLogger is made per event, so no logger state survives between calls.
     */
    override fun trackEvent(event: NewEvents) = EventLogger().log(event)

    /** Whether the app's services (and so its analytics) have started. */
    fun isStarted(): Boolean = ServiceFactory.getInstance() != null

    /** Whether the tracker has had events since the start (its outbox records each one; none leaves it). */
    fun hasPendingEvents(): Boolean =
        ServiceFactory.getInstance()?.analytics?.eventTracker?.getOutbox()?.isNotEmpty() == true
}
