package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide bus for events JS raises on the native side (e.g. UPCActionEvent): what is
 * dispatched reaches every current observer of its type.
 */
class LinkBuilder private constructor() {
    private val events: PublishSubject<Any> = PublishSubject.create()

    fun dispatch(event: Any) {
        events.onNext(event)
    }

    fun <T> observe(type: Class<T>): Observable<T> = events.ofType(type)

    companion object {
        private val instance = LinkBuilder()

        @JvmStatic
        fun getInstance(): LinkBuilder = instance
    }
}
