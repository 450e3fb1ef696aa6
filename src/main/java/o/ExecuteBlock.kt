/*
 * Runs a block and drops any Exception it throws.
 */
package o

/**
 * Runs a tracing step; a failure inside it is dropped, so tracing never breaks the caller's flow.
 */
internal inline fun executeBlock(block: () -> Unit) {
    // Only Exception is caught, so an Error from the block still reaches the caller.
    try {
        block()
    } catch (e: Exception) {
        // tracing is best effort
    }
}
