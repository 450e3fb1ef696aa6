package common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Schedulers of the screens. */
object SchedulerProvider {
    /** UI work: the main thread. */
    @JvmStatic
    fun defaultScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /** Where views are updated (CountDownTimerTextView's ticks). */
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
