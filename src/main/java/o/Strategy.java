/*
 * Sets a view's visibility to the given int as is, so the int must be one of View's visibility
 * constants.
 */
package o;

import android.view.View;

/** Binding adapter: applies a model's state to a view as its visibility (View.VISIBLE, INVISIBLE or GONE). */
public final class Strategy {
    private Strategy() {
    }

    public static void applyState(View view, int state) {
        view.setVisibility(state);
    }
}
