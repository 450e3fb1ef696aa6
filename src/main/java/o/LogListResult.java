/*
 * Invalid is abstract, so every invalid outcome is a concrete subclass callers can tell apart.
 */
package o;

/**
 * The outcome of loading the certificate-transparency log list: valid, or one of the Invalid kinds
 * (app.MissingSignature is the one for a list without its signature file).
 */
public abstract class LogListResult {
    public abstract static class Invalid extends LogListResult {
    }
}
