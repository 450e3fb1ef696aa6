/*
 * Schedules the block on RxJava's shared I/O pool and returns at once, keeping no handle that
 * could cancel it.
 */
package common

import io.reactivex.schedulers.Schedulers

/** Runs the block off the main thread, on RxJava's I/O pool (e.g. work a JS call starts and does not wait for). */
fun runOnBackgroundThread(block: () -> Unit) {
    Schedulers.io().scheduleDirect(block)
}
