/*
 * A process-wide holder of the current Logger. setLogger swaps it for every later getLogger call,
 * including the ones made through AppState.logger.
 */
package core

/** Gives the logger every video class writes to. */
class LogManager private constructor() {
    private var logger: Logger = Logger()

    fun getLogger(): Logger = logger

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    companion object {
        private val instance = LogManager()

        @JvmStatic
        fun getInstance(): LogManager = instance
    }
}
