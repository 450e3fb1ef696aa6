/*
 * Three callbacks, one per kind of outcome: warnings and successes carry plain text, while errors
 * carry an ErrorResult.
 */
package o

import common.ErrorResult

/** What a follow button reports of a follow or unfollow: a warning, the success text or the error. */
interface FollowCallback {
    fun onWarning(warningMessage: String)
    fun onSuccess(message: String)
    fun onError(error: ErrorResult)
}
