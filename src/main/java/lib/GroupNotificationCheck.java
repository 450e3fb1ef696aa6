/*
 * Reads the app singleton's foreground flag and top activity, then lets that activity's first
 * visible BaseFragment decide; every path that cannot reach such a fragment defaults to showing.
 */
package lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;

/**
 * Whether a chat push of a group may be shown now: while the app is in front, the visible screen
 * decides (BaseFragment.shouldShowChatNotification: a group's own window and the chat list say no);
 * with the app in the background, or a screen that is no BaseFragment in front, it is shown.
 */
public final class GroupNotificationCheck {

    private GroupNotificationCheck() {
    }

    public static boolean shouldShowNotification(String groupId) {
        DreamApplication app = DreamApplication.getInstance();
        // With no application instance, or the app in the background, no screen can hide the push.
        if (app == null || !app.isAppInForeground()) {
            return true;
        }
        Activity top = app.getTopActivity();
        // instanceof also rejects a null top activity, so an unknown front screen leaves the push
        // shown.
        if (!(top instanceof FragmentActivity)) {
            return true;
        }
        // Only fragments added directly to the support fragment manager are scanned, in its list
        // order, and the first visible BaseFragment decides alone; later ones are never asked.
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isVisible()) {
                return ((BaseFragment) fragment).shouldShowChatNotification(groupId);
            }
        }
        // No visible BaseFragment, e.g. an empty fragment list, shows the push.
        return true;
    }
}
