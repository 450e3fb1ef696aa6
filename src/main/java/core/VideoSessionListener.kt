/*
 * Subclasses override onFinished; the default does nothing, so completion is ignored unless a
 * subclass overrides it.
 */
package core

import o.SessionCallback

/** Follows one session; onFinished runs when a session step it was handed to is done. */
open class VideoSessionListener : SessionCallback {
    open fun onFinished() {}

    override fun onComplete() = onFinished()
}
