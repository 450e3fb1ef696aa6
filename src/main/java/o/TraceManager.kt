/*
 * Starts and stops performance traces by name, keeping each running trace in a shared map so code
 * such as TraceAttributeSetter can reach it until stopTrace removes it; starting the same name
 * again overwrites its map entry.
 */
package o

import com.google.firebase.perf.metrics.Trace
import java.util.HashMap

object TraceManager : TraceHandler {

    private var currentTrace: Trace? = null
    internal val traces = HashMap<String, Trace>()

    override fun startTrace(mapKeyTrace: String) {
        executeBlock {
            currentTrace = TraceFactory.getInstance().createTrace(mapKeyTrace)
            currentTrace?.let {
                it.start()
                traces.put(mapKeyTrace, it)
            }
        }
    }

    override fun stopTrace(mapKeyTrace: String) {
        executeBlock {
            traces[mapKeyTrace]?.let {
                it.stop()
                traces.remove(mapKeyTrace)
            }
        }
    }

    override fun enableTracing() {
        TraceFactory.getInstance().setEnabled(true)
    }
}
