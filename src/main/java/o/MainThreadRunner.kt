/*
 * Compares the current looper with the main looper to choose between a direct call and a post.
 */
package o

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread: at once when called there, otherwise posted to the main looper.
 */
object MainThreadRunner {
    /**
     * Created only when a call arrives from another thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun run(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            handler.post(block)
        }
    }
}
