package o

import java.lang.ref.SoftReference

/**
 * Reports success to the callback, if it has not been collected yet.
 *
 * @param iExperimentCallback the [ExperimentCallback] to notify.
 */
internal fun notifySuccess(iExperimentCallback: SoftReference<ExperimentCallback>) {
    // A cleared reference yields null, so success goes unreported without raising anything.
    iExperimentCallback.get()?.onSuccess()
}
