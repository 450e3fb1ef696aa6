/*
 * Keeps an in-memory outbox of every event passed to trackEvent, as flat string maps, and forwards
 * in-house events to the registered handlers and SDK destinations. Handlers and destinations see
 * only events sent after they are added; nothing is replayed to them. Help and login-prompt events
 * skip this path and go through a new core.EventLogger instead.
 */
package common

import android.util.Log
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import java.util.Collections

/**
 * Hands screen analytics events to the app's analytics log. As the app's event tracker (core), each
 * event gets the session and context properties and is recorded in the outbox once for every
 * destination it names (the in-house pipeline, the attribution partner); in-house events go on,
 * with those properties, to the in-house handler (o.EventTracker, which batches and posts them) and
 * to the analytics SDKs added as destinations.
 */
class AnalyticsTracker @JvmOverloads constructor(private val session: Session = Session()) {
    private val outbox: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    fun track(event: ImageCropEvent) {
        // Only written to logcat; it reaches neither the outbox nor any handler.
        Log.i("Analytics", event.toMap().toString())
    }

    fun getSessionInfo(): Session = session

    fun sendEvent(event: NewEvents, context: EventContext, trackers: List<EventTracker>) {
        // One record per entry in trackers, so a destination listed twice is recorded twice.
        for (tracker in trackers) trackEvent(event, context, tracker)
    }

    fun trackEvent(event: NewEvents, context: EventContext, tracker: EventTracker) {
        val record = LinkedHashMap<String, String>()
        record["event"] = event.name
        record["category"] = event.category.name
        record["destination"] = tracker.name
        record["sessionId"] = session.id
        // Context properties go in after the fixed keys and event properties go in last, so later
        // puts win: context screen=Home with event screen=Lobby records screen=Lobby.
        record.putAll(context.properties)
        record.putAll(event.properties)
        outbox.add(record)
        AppLogger.debug("event $record")
        if (tracker == EventTracker.IN_HOUSE) {
            // The forwarded event is a new NewEvents carrying sessionId and the merged properties,
            // not the caller's object; event properties again override context ones.
            val inHouse = NewEvents(event.name, event.category).addProperty("sessionId", session.id)
            (context.properties + event.properties).forEach { (key, value) -> inHouse.addProperty(key, value) }
            // Handlers run before the SDK destinations, all on the calling thread; an add during a
            // send does not change the list being walked.
            handlers.forEach { it.handleEvent(inHouse) }
            destinations.forEach { it.trackEvent(inHouse) }
        }
    }

    /** The in-house handlers (o.EventTracker): each in-house event goes through their handleEvent. */
    private val handlers = java.util.concurrent.CopyOnWriteArrayList<o.BaseAnalyticsHandler>()

    fun addHandler(handler: o.BaseAnalyticsHandler) {
        handlers.add(handler)
    }

    /** The analytics SDKs that also get every in-house event. */
    private val destinations = java.util.concurrent.CopyOnWriteArrayList<AnalyticsBase>()

    fun addDestination(destination: AnalyticsBase) {
        destinations.add(destination)
    }

    fun getDestinations(): List<AnalyticsBase> = ArrayList(destinations)

    /** The user asked for help from an error dialog (core.ErrorHandler); sent to the app's tracker. */
    fun trackHelpClicked(errorMessage: String?) {
        core.EventLogger().log(NewEvents("HelpClicked").addProperty("message", errorMessage ?: ""))
    }

    /** The login prompt was shown; source tells why ("auto" after a session-ended error). */
    fun trackLoginPrompt(source: String) {
        core.EventLogger().log(NewEvents("LoginPromptShown").addProperty("source", source))
    }

    /**
     * The copy is taken under the list's own lock, as iterating a synchronizedList requires.
     */
    fun getOutbox(): List<Map<String, String>> = synchronized(outbox) { ArrayList(outbox) }
}
