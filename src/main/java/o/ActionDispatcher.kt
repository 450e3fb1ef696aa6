/*
 * Wraps the action in a Runnable and leaves thread and timing to the executor.
 */
package o

import java.util.concurrent.Executor

/** Runs a payment action on the executor it is given. */
object ActionDispatcher {
    fun dispatch(executor: Executor, action: () -> Unit) {
        executor.execute { action() }
    }
}
