/*
 * Single-method callback; ReactProgressSubscription calls onHideProgress on Android's main thread.
 */
package o;

/**
 * A React screen's progress view: told to hide when the bridge reports HIDE_PROGRESS_REACT_FRAGMENT
 * (ReactProgressSubscription listens for it).
 */
public interface ReactProgressCallback {
    void onHideProgress();
}
