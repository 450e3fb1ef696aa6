package o

import analytics.AnalyticsEvent
import com.app.dream11.model.NewEvents

/** Where the chat code sends its analytics events: typed events and plain named ones. */
interface AnalyticsFeature {
    fun trackEvent(event: AnalyticsEvent)
    fun trackEvent(event: NewEvents)
}
