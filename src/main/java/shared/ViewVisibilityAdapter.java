/*
 * A static helper that passes a bound visibility constant straight to View.setVisibility.
 */
package shared;

import android.view.View;

/** Sets a view's visibility from a bound value (View.VISIBLE, INVISIBLE or GONE). */
public final class ViewVisibilityAdapter {
    /**
     * Only the static method is used, so the class is never instantiated.
     */
    private ViewVisibilityAdapter() {
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
