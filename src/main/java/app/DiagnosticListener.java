package app;

/**
 * Marker for listeners of diagnostic reports (base of DiagnosticReceiver); it adds no members.
 */
public interface DiagnosticListener {
}
