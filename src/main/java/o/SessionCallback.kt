/*
 * Single-method callback: the caller learns only that the step finished, with no result or error.
 */
package o

/** Told when a session step (start, resume, suspend, stop) is done. */
interface SessionCallback {
    fun onComplete()
}
