/*
 * Sends a Failure state's data, as a Throwable message, to a weakly held listener. Does nothing
 * once the listener is collected.
 */
package o

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class ErrorMessageCoroutine(
    private val listenerRef: WeakReference<FailureListener>,
    private val networkState: NetworkResult.State<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listenerRef.get()
            ?.onFailure(Throwable((networkState as NetworkResult.State.Failure).data))
    }
}
