/*
 * A single-method callback, so Kotlin lambdas can stand in for it.
 */
package common

import com.app.dream11.model.NewEvents

/** Sends the analytics event of a tagged view (a view that reports when it is seen). */
fun interface TaggedViewEventHandler {
    fun onTaggedViewEvent(event: NewEvents)
}
