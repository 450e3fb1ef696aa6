/*
 * Captures an action bar, its display option flags, a custom view and that view's layout params at
 * construction; each static method reapplies one of them, so repeating a call restores the
 * captured value.
 */
package o;

import android.view.View;
import androidx.appcompat.app.ActionBar;

/**
 * Keeps an action bar's display options and its custom view's layout params, so they can be applied again
 * (LayoutParamsConsumer and DisplayOptionsConsumer re-apply them whenever they are called).
 */
public final class ActionBarHelper {
    private final ActionBar actionBar;
    private final int displayOptions;
    private final View customView;
    private final ActionBar.LayoutParams layoutParams;

    public ActionBarHelper(ActionBar actionBar, int displayOptions, View customView, ActionBar.LayoutParams layoutParams) {
        this.actionBar = actionBar;
        this.displayOptions = displayOptions;
        this.customView = customView;
        this.layoutParams = layoutParams;
    }

    /**
     * Reapplies the params kept at construction, replacing any set on the view since.
     */
    public static void applyLayoutParams(ActionBarHelper helper) {
        helper.customView.setLayoutParams(helper.layoutParams);
    }

    /**
     * Sets every display option flag at once from the stored int, clearing any flag turned on
     * since.
     */
    public static void applyDisplayOptions(ActionBarHelper helper) {
        helper.actionBar.setDisplayOptions(helper.displayOptions);
    }
}
