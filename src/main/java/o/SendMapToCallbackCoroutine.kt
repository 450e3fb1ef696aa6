/*
 * Passes a map from destination name to event to the callback without taking any lock. If the
 * reference is null or its referent has been cleared, nothing is sent.
 */
package o

import com.dream.sports.events.IEventCallback
import shared.Event
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope

internal class SendMapToCallbackCoroutine(
    private val callbackRef: SoftReference<IEventCallback>?,
    private val map: HashMap<String, Event>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callbackRef?.get()?.sendEventToDestinations(map)
    }
}
