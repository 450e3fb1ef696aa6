/*
 * Implemented by the step that owns the retry sheet; that step decides what retrying does.
 */
package core

/** The step under the retry sheet: told when the user asks to try again. */
interface RetryHost {
    fun onRetryRequested()
}
