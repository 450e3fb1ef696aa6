/*
 * Under the handler's mutex, dispatches all pending entries as one batch and then empties the
 * list. When no entries are pending, nothing is dispatched.
 */
package o

import com.dream.sports.pluggermodule.PluggerLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class DispatchEventsCoroutine(
    private val handler: PaytmPaymentHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.mutex.withLock {
            if (handler.entries.isNotEmpty()) {
                // The parameter is built before the clear, while entries still holds the pending
                // items.
                val param = handler.dispatchParam()
                handler.entries.clear()
                PluggerLog.log("EventsMediator", "Before Dispatch ${param}")
                handler.dispatch(param)
                handler.finishDispatch()
            }
        }
    }
}
