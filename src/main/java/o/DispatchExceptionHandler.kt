package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// On a failed coroutine, flushes what is pending and then empties the queues.
internal class DispatchExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val handler: PaytmPaymentHandler,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Entries are dispatched before the queues are cleared, since clearing first would leave
     * nothing to flush after the failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handler.dispatchEntries()
        handler.clearQueues()
    }
}
