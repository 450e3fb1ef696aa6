package o;

/**
 * Trace returned by TraceProvider.getTrace; it adds no members.
 */
public interface TraceHandle {
}
