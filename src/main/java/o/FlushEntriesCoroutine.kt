/*
 * Under the handler's mutex, hands the pending entries to dispatchEntries. The call is skipped
 * when no entries are waiting.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class FlushEntriesCoroutine(
    private val handler: PaytmPaymentHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.mutex.withLock {
            if (handler.entries.isNotEmpty()) {
                handler.dispatchEntries()
            }
        }
    }
}
