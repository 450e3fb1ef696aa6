/*
 * Routes one event by destination while holding the handler's mutex. In-house destinations go to
 * sendVelocity. Every other destination gets its own copy of the event in a map keyed by the
 * destination name. That map is then passed to the callback in a separately launched coroutine.
 */
package o

import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.PluggerLog
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class ProcessEventCoroutine(
    private val jobEvent: Event,
    private val handler: PaytmPaymentHandler,
    private val callbackRef: SoftReference<IEventCallback>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PluggerLog.log("EventsMediator", "processWithoutFiltering $jobEvent")
        handler.mutex.withLock {
            val map: HashMap<String, Event> = hashMapOf()
            // When destinations is null, nothing is routed, but the empty map still reaches the
            // callback.
            jobEvent.destinations?.forEach { eventsDestination ->
                handler.updateLastEvent(jobEvent)
                if (eventsDestination == EventDestinations.IN_HOUSE) {
                    handler.sendVelocity(Velocity(true, jobEvent))
                } else
                    map[eventsDestination.name] = jobEvent.copy()
            }
            // Events for the other destinations are handed to the callback
            scope.launch(callbackContext) { callbackRef?.get()?.sendEventToDestinations(map) }
        }
    }
}
