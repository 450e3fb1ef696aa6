/*
 * Process-wide singleton that forwards screen analytics to the app's analytics service as in-house
 * NewEvents. ScreenActionEvents are queued in pending under its lock and flushed oldest first by
 * the first trackEvent call that finds ServiceFactory ready. getPending hands out a copy, never
 * the live list.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.NewEvents

/**
 * Where screens report analytics. Events go to the app's analytics service once it has started;
 * until then they wait in pending.
 */
class AnalyticsProvider private constructor() {
  /** Tracks screen events. */
  inner class EventTracker {
    /** Sends a named event with one value to the analytics service, if it has started. */
    fun track(name: String, value: String) {
      Logger.log("analytics $name: $value")
      // Unlike trackEvent, nothing is queued here, so a call made before the service starts is
      // logged and lost.
      val analytics = ServiceFactory.getInstance()?.getAnalytics() ?: return
      analytics.getEventTracker().trackEvent(NewEvents(name).addProperty("value", value), analytics.getEventContextProvider().get(), com.app.dream11.integration.EventTracker.IN_HOUSE)
    }

    fun trackEvent(event: ScreenActionEvent) {
      Logger.log("analytics ${event.screen.name}/${event.action.name}")
      // Queued before the readiness check, so an event that arrives before start-up still goes out
      // with the next successful call.
      synchronized(pending) { pending.add(event) }
      val analytics = ServiceFactory.getInstance()?.getAnalytics() ?: return
      // Copying and clearing under one lock means concurrent callers never send the same event
      // twice, and sending happens outside the lock. Example: two early events plus this one give
      // three sends, oldest first.
      val sent = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
      for (each in sent) {
        val newEvent = NewEvents(each.action.name).addProperty("category", each.screen.name)
        analytics.getEventTracker().trackEvent(newEvent, analytics.getEventContextProvider().get(), com.app.dream11.integration.EventTracker.IN_HOUSE)
      }
    }
  }

  val eventTracker = EventTracker()

  fun analytics(): AnalyticsProvider = this

  fun eventTracker(): EventTracker = eventTracker
  private val pending = ArrayList<ScreenActionEvent>()

  /** Events tracked before the analytics service was up. */
  fun getPending(): List<ScreenActionEvent> = synchronized(pending) { ArrayList(pending) }

  companion object {
    private val instance = AnalyticsProvider()

    @JvmStatic
    fun getInstance(): AnalyticsProvider = instance
  }
}
