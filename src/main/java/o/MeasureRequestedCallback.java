/*
 * Callback interface with a single no-argument, no-result method, onRequested.
 */
package o;

public interface MeasureRequestedCallback {
    void onRequested();
}
