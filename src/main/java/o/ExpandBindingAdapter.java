/*
 * Maps a nullable Boolean to a view's visibility; a hidden view is GONE, so it also gives up its
 * layout space.
 */
package o;

import android.view.View;

/**
 * Binding adapter for the expanded state: an expanded view is shown, any other state (false or
 * null) hides it.
 */
public final class ExpandBindingAdapter {
    private ExpandBindingAdapter() {
    }

    public static void setExpanded(View view, Boolean expanded) {
        view.setVisibility(Boolean.TRUE.equals(expanded) ? View.VISIBLE : View.GONE);
    }
}
