/*
 * Contract for starting, stopping and enabling performance traces, each trace named by a string
 * key.
 */
package o

/** Starts and stops named performance traces (TraceManager). */
interface TraceHandler {
    fun startTrace(mapKeyTrace: String)

    fun stopTrace(mapKeyTrace: String)

    fun enableTracing()
}
