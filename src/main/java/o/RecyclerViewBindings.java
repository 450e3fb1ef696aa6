package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * General Binding impl for RecyclerView Widget
 */

public final class RecyclerViewBindings {
    /**
     * Sets LayoutManager for recycler view
     *
     * @param recyclerView         RecyclerView
     * @param layoutManagerFactory LayoutManagerFactory
     */

    @BindingAdapter("layoutManager")
    public static final void bindLayoutManager(RecyclerView recyclerView, LayoutManagerFactories.LayoutManagerFactory layoutManagerFactory) {
        // Both arguments must be non-null. The factory is invoked on every binding, so any
        // previous layout manager is replaced.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(layoutManagerFactory, "layoutManagerFactory");
        recyclerView.setLayoutManager(layoutManagerFactory.createLayoutManager(recyclerView));
    }
}
