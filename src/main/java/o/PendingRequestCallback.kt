/*
 * Callbacks through which pending request views show an error or toggle the progress bar.
 */
package o

import common.ErrorResult

/** What the pending request views ask their screen to show. */
interface PendingRequestCallback {
    fun showErrorMessage(message: ErrorResult)
    fun showHideProgressBar(isShowProgressBar: Boolean)
}
