package o

import java.lang.ref.SoftReference

/**
 * Reports [exception], wrapped in a [Throwable], as a failure to the callback,
 * if it has not been collected yet.
 *
 * @param iExperimentCallback the [ExperimentCallback] to notify.
 * @param exception the cause of the failure.
 */
internal fun notifyFailureException(
    iExperimentCallback: SoftReference<ExperimentCallback>,
    exception: Exception
) {
    // The exception becomes the cause of a new Throwable, so onFailure never receives it directly.
    iExperimentCallback.get()?.onFailure(Throwable(exception))
}
