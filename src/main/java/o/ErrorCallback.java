/*
 * Callback interface whose single method receives the Throwable being reported.
 */
package o;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
