/*
 * Error-level logging tagged by the owner's class; an exception without a message is logged under
 * its own class name.
 */
package common

import android.util.Log

/** Logs a screen's caught exceptions under the screen's class name. */
class Logger(owner: Any) {
    private val tag: String = owner.javaClass.simpleName

    fun logException(exception: Throwable) {
        Log.e(tag, exception.message ?: exception.javaClass.name, exception)
    }
}
