/*
 * Gives Android's main-thread RxJava scheduler, for observing payment results on the UI thread.
 */
package shared

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Where payment results are delivered: the main thread. */
object UiSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
