/*
 * One-method contract for starting a request; the result comes back through the given
 * RequestCallback.
 */
package o;

/** Starts an HTTP request (SecureRequestStarter allows https only) and reports to the callback. */
public interface RequestStarter {
    void start(String name, String url, String value, String extra, int flags, RequestCallback callback);
}
