/*
 * Under the handler's mutex, appends every item of failQueue to the end of entries and then
 * empties failQueue, so the next dispatch pass includes them.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class MoveFailQueueCoroutine(
    private val handler: PaytmPaymentHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.mutex.withLock {
            if (handler.failQueue.isNotEmpty()) {
                handler.entries.addAll(handler.failQueue)
                handler.failQueue.clear()
            }
        }
    }
}
