/*
 * A static helper that maps a nullable Boolean onto a Group's visibility.
 */
package shared;

import android.view.View;

import androidx.constraintlayout.widget.Group;

/** Shows a Group only when its visible value is true. */
public final class GroupVisibilityAdapter {
    private GroupVisibilityAdapter() {
    }

    public static void setVisible(Group group, Boolean visible) {
        // Null counts as false. Both give GONE, which also removes the group's space, unlike
        // INVISIBLE.
        group.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
