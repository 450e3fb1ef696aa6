/*
 * Runs a block through runAsync. An Exception is logged and swallowed, while an Error still
 * propagates.
 */
package common

/** Runs side work (analytics) off the caller's thread; a failure in it is logged, never thrown. */
object SafeExecutor {
    fun execute(block: () -> Unit) {
        runAsync {
            try {
                block()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
}
