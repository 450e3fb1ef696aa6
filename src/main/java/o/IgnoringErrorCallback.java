/*
 * Lets error reports be dropped where an ErrorCallback is required.
 */
package o;

// Callback that ignores errors.
public final class IgnoringErrorCallback implements ErrorCallback {
    /**
     * Throwables are neither logged nor rethrown.
     */
    @Override // o.ErrorCallback
    public final void onError(Throwable exc) {
    }
}
