/*
 * Returns RxJava's shared I/O scheduler, a cached thread pool that grows as blocking calls need
 * threads.
 */
package shared

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Where payment server calls run: the I/O pool. */
object WorkerSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
