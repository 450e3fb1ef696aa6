/*
 * Schedules the block directly on RxJava's shared io scheduler, so the caller returns at once.
 */
package o

import io.reactivex.schedulers.Schedulers

/** Runs work that must not hold the screen (analytics) on the io scheduler. */
object ActionRunner {
    @JvmStatic
    fun execute(block: () -> Unit) {
        Schedulers.io().scheduleDirect { block() }
    }
}
