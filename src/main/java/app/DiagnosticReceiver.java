/*
 * Marker subtype of DiagnosticListener that adds no members of its own.
 */
package app;

public interface DiagnosticReceiver extends DiagnosticListener {
}
