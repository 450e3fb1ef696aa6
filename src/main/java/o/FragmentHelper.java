/*
 * One FragmentManager and one container id are fixed at construction, and every method acts on
 * that container only. Both transactions commit with commitAllowingStateLoss, so they run even
 * after the host's state has been saved, and such a change can be lost if the host is later
 * restored.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a screen's fragments into its container view: showFragment replaces what is there,
 * addFragment stacks the new one on top (back press returns to the previous one).
 */
public class FragmentHelper {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void showFragment(Fragment fragment, String tag) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment, String tag) {
        // The tag is also the back stack entry's name, so a later popBackStack with this tag can
        // return to this point.
        fragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Returns whatever fragment the manager finds for the container id, or null if there is none.
     */
    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }
}
