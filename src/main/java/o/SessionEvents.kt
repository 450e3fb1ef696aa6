/*
 * emit forwards each name to one process-wide PublishSubject; observe returns that subject typed
 * as Observable, so callers are handed only its observing side.
 */
package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The session's change events (FeatureFlags.storeSessionKey sends "value"); observers get those sent after they subscribe. */
object SessionEvents {
    private val events: PublishSubject<String> = PublishSubject.create()

    @JvmStatic
    fun emit(name: String) {
        events.onNext(name)
    }

    @JvmStatic
    fun observe(): Observable<String> = events
}
