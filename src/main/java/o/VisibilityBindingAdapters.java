/*
 * Static helpers that set a view's visibility, either mapping a nullable Boolean or passing an int
 * straight through.
 */
package o;

import android.view.View;

/** Binding adapters that show or hide views. */
public final class VisibilityBindingAdapters {
    private VisibilityBindingAdapters() {
    }

    /** Shown for true, gone for false or null. */
    public static void setVisible(View view, Boolean visible) {
        // Boolean.TRUE.equals avoids unboxing, so a null from the binding gives GONE instead of a
        // NullPointerException.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** The given visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
