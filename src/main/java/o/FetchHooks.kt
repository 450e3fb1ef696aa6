/*
 * Logs one line per fetch end, adding ": " and the error only when one is given.
 */
package o

import common.AppLogger

/** Told when an experiment fetch ends (error null on success). */
object FetchHooks {
    @JvmStatic
    fun onFetched(error: Throwable?) {
        AppLogger.log("experiments fetch ended" + (error?.let { ": $it" } ?: ""))
    }
}
