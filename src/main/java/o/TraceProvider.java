/*
 * Gives named trace handles and reports whether tracing is enabled.
 */
package o;

interface TraceProvider {
    boolean isEnabled();
    TraceHandle getTrace(String str);
}
