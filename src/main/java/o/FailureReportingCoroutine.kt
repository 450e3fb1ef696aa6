/*
 * Reports an HttpError state to a weakly held listener as a Throwable built from the error code
 * and message.
 */
package o

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class FailureReportingCoroutine(
    private val listenerRef: WeakReference<FailureListener>,
    private val networkState: NetworkResult.State<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example message: "Failed with code 500& msgNot found". The cast throws for any state
        // that is not HttpError.
        listenerRef.get()?.onFailure(Throwable("Failed with code ${((networkState as NetworkResult.State.HttpError).data.error.code)}& msg${((networkState as NetworkResult.State.HttpError).data.error.message)}"))
    }
}
