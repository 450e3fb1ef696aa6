/*
 * Off the main thread, each call makes a new Handler and returns before the block runs.
 */
package o

import android.os.Handler
import android.os.Looper

/** Runs the block on the main thread: at once when already there, else posted to it. */
fun runOnUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
