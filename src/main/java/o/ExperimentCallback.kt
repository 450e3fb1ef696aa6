/*
 * Two outcomes of an experiment request: onSuccess carries no data, onFailure carries the cause.
 */
package o

/**
 * Told how an experiment request ended (notifySuccess, notifyFailureThrowable, notifyFailureException).
 */
interface ExperimentCallback {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
