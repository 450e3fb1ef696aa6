/*
 * Logs at warning level under a fixed tag, naming the owner's class and attaching the stack trace.
 */
package o

import android.util.Log

/** Notes in the log an error caught in [owner] and carried on from (LottiePagerAnimator's pager animations). */
class ErrorReporter(private val owner: Any) {
    fun report(error: Throwable) {
        Log.w("ErrorReporter", "caught in " + owner.javaClass.simpleName, error)
    }
}
