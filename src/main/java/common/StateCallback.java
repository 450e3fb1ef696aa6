/*
 * Callbacks for start, pause, resume, stop, completion and named string events.
 */
package common;

public interface StateCallback {
    void onStart();

    void onEvent(String name, String value);

    void onPause();

    void onResume();

    void onStop();

    void onComplete();
}
