/*
 * One-method callback, so a lambda can take the outcome of a started request.
 */
package o;

/**
 * Result of an HttpRequestTask run: whether it succeeded and the response body or error message.
 */
public interface RequestCallback {
    void onComplete(boolean success, String message);
}
