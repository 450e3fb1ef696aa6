/*
 * One-method callback, so a lambda can serve as the retry handler.
 */
package o;

/** Told when the user asks to retry a download whose progress is shown. */
public interface RetryListener {
    void onRetry();
}
