/*
 * As a DefaultLifecycleObserver it can be added to a lifecycle and override only the process
 * callbacks it needs. The six screen methods are plain methods that a caller invokes with the
 * activity or fragment concerned.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Hears the app's process lifecycle (as a lifecycle observer) and the React screens' activity and
 * fragment states, to tell JS about them.
 */
public interface ReactLifecycleDelegate extends DefaultLifecycleObserver {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onFragmentResumed(Fragment fragment);

    void onFragmentPaused(Fragment fragment);

    void onFragmentStopped(Fragment fragment);
}
