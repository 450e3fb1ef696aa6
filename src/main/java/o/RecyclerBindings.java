/*
 * Static binding helper: the factory is handed the RecyclerView itself, and the manager it builds
 * replaces any earlier one.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

/** Binding adapters of lists. */
public final class RecyclerBindings {
    private RecyclerBindings() {
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
