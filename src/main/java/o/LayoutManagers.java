/*
 * Returns factories, not managers: linear captures the orientation and reverse flag, and each
 * create call builds a new LinearLayoutManager with the given list's context, so no manager is
 * shared between lists.
 */
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Layout managers a binding sets on a list, made for the list they are set on. */
public final class LayoutManagers {
    private LayoutManagers() {
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
