/*
 * A process-wide singleton, reached through getInstance, that gates trace creation on one flag.
 */
package o

import com.google.firebase.perf.metrics.Trace

/**
 * Makes performance traces for TraceManager; while tracing is not enabled it makes none (null).
 */
class TraceFactory private constructor() {
    /**
     * Volatile, so a setEnabled call on one thread is seen by createTrace on any other.
     */
    @Volatile
    private var enabled = false

    fun createTrace(name: String): Trace? = if (enabled) Trace(name) else null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = TraceFactory()

        @JvmStatic
        fun getInstance(): TraceFactory = instance
    }
}
