/*
 * Logs through AppLogger under a tag fixed when the instance is made.
 */
package o

import common.AppLogger

/** The app's log under a caller's tag. */
class TagLogger(private val tag: String) {
    fun log(message: String) {
        AppLogger.log(tag, message)
    }
}
