/*
 * Failure is abstract, so each kind of failed load is a concrete subclass of it.
 */
package o;

/** The result of loading the certificate-transparency log list; Failure is a failed load (SignatureLoadException is one). */
public abstract class LoadResult {
    public abstract static class Failure extends LoadResult {
    }
}
