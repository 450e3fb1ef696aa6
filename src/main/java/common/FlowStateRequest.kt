/*
 * Reads the pending flow state when observe is called, not on subscribe, then emits it once and
 * completes; it does not clear the pending state.
 */
package common

import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** Asks for the screen that opens next: the pending flow state, or nothing when none waits. */
class FlowStateRequest {
    fun observe(): Observable<FlowState> =
        PendingNavigation.pending?.let { Observable.just(it) } ?: Observable.empty()
}
