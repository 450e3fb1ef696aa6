/*
 * Every level goes through the open log method, so a subclass that overrides only log also
 * redirects debug and reportError. A null message is written as empty text.
 */
package core

import android.util.Log

/** Writes the video layer's log lines to the platform log. */
open class Logger {
    open fun log(level: Int, tag: String, message: String?) {
        Log.println(level, tag, message ?: "")
    }

    fun debug(tag: String, message: String?) = log(Log.DEBUG, tag, message)

    /** Records that an operation failed; the failure itself was already handled. */
    fun reportError() = log(Log.WARN, "VideoPlayer", "reported error")
}
