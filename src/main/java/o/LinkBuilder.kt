/*
 * One process-wide instance, created when the companion loads, wraps a PublishSubject; dispatch
 * pushes each event to current subscribers only, so an event sent before a subscription is not
 * replayed.
 */
package o

import io.reactivex.subjects.PublishSubject

/**
 * The app-wide bus for events JS raises on the native side (e.g. UPCActionEvent from the UPC
 * success sheet). No code of this build listens on it, so a dispatched event goes nowhere yet.
 */
class LinkBuilder private constructor() {
    private val events: PublishSubject<Any> = PublishSubject.create()

    fun dispatch(event: Any) {
        events.onNext(event)
    }

    companion object {
        private val instance = LinkBuilder()

        @JvmStatic
        fun getInstance(): LinkBuilder = instance
    }
}
