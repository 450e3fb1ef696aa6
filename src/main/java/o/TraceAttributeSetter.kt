/*
 * A deferred action that, when run, writes a numeric value as a string attribute on the trace
 * stored under a key, and does nothing if no trace is stored there.
 */
package o

class TraceAttributeSetter(private val mapKeyTrace: String, private val property: String, private val value: Long) : () -> Unit {
    override fun invoke() {
        TraceManager.traces[mapKeyTrace]?.let {
            it.putAttribute(property, value.toString())
        }
    }
}
