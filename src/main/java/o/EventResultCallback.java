/*
 * Three separate callbacks: events and failures arrive as text, results as a CallbackResult.
 */
package o;

/**
 * Receives events, failures and results through separate methods.
 */
public interface EventResultCallback {
    public void onEvent(String message);

    public void onFailure(String message);

    public void onResult(CallbackResult result);
}
