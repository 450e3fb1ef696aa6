/*
 * The screen gets text for success and for warnings, and an ErrorResult for failures.
 */
package o

import common.ErrorResult

/** What the recommended profiles (follow suggestions) report to their screen. */
interface RecommendedProfileCallback {
    fun onSuccess(message: String)
    fun showWarningMessage(message: String)
    fun onError(error: ErrorResult)
}
