/*
 * Each call to execute schedules the Callable once on the RxJava io scheduler and returns at once.
 * The result is discarded, and any Exception goes to the crash reporter instead of the caller.
 */
package o

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Work run once off the main thread when [execute] is called; its result and failure are dropped. */
class AsyncRunner<T> private constructor(private val callable: Callable<T>) {
    fun execute() {
        // Every execute call schedules a separate run, so calling it twice runs the callable
        // twice.
        Schedulers.io().scheduleDirect {
            try {
                callable.call()
            } catch (e: Exception) {
                common.CrashReporter.report(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T> fromCallable(callable: Callable<T>): AsyncRunner<T> = AsyncRunner(callable)
    }
}
