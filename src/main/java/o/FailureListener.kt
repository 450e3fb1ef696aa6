/*
 * A single callback that receives the Throwable of a failed call.
 */
package o

/** Told of a failed network call (ErrorMessageCoroutine, FailureReportingCoroutine). */
interface FailureListener {
    fun onFailure(throwable: Throwable)
}
