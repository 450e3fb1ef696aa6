package o

import java.lang.ref.SoftReference

/**
 * Reports [throwable] as a failure to the callback, if it has not been collected yet.
 *
 * @param iExperimentCallback the [ExperimentCallback] to notify.
 * @param throwable the cause of the failure.
 */
internal fun notifyFailureThrowable(
    iExperimentCallback: SoftReference<ExperimentCallback>,
    throwable: Throwable
) {
    // Once the callback has been garbage collected, get() returns null and the failure is dropped.
    iExperimentCallback.get()?.onFailure(throwable)
}
