/*
 * A single-thread executor serves the whole process, so blocks run one at a time in the order they
 * are submitted.
 */
package core

import java.util.concurrent.Executors

/** Sends the install-source and campaign events one after another, off the caller's thread. */
object InstallSourceSenderHolder {
    private val executor = Executors.newSingleThreadExecutor()

    fun runExecution(block: () -> Unit) {
        executor.execute(block)
    }
}
