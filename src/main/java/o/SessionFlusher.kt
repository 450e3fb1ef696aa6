/*
 * Flushes the session storage of the startup AppFeatures instance when invoked.
 */
package o

object SessionFlusher : () -> Unit {

    private fun flush() = AppStartup
        .appFeatures
        .session
        .storage
        .flush()

    override fun invoke() = flush()
}
