/*
 * Receives a finished message string; formatting it is up to the caller.
 */
package app;

/**
 * Logger of the analytics HTTP bridge (HttpRequestBridge logs each request through it).
 */
public interface BridgeLogger {
    void log(String message);
}
