/*
 * Implementers override updateLoading only if they show a loader; the default does nothing.
 */
package common

/** Follows a stream request; the loader shows while it runs. */
interface SessionListener {
    fun updateLoading(show: Boolean) {}
}
