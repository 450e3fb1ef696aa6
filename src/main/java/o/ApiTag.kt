/*
 * Writes warnings to the Android log, falling back to the tag "ApiTag" when the name is null.
 */
package o

import android.util.Log

/** The log tag of a service (its class name): reports go to the log under it. */
class ApiTag(val name: String?) {
    fun report(message: String) {
        Log.w(name ?: "ApiTag", message)
    }
}
