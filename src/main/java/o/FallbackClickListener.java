/*
 * A click listener whose onClick is empty; it holds no state, so one instance can serve many
 * views.
 */
package o;

import android.view.View;

/**
 * The click listener TextViewAccessibilityDelegate puts on a view that has none, so the view reports
 * itself clickable to accessibility services; a click does nothing.
 */
public final class FallbackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
