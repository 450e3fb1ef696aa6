package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Common LayoutManagerFactory methods
 */
public final class LayoutManagerFactories {
    /**
     * Factory creating new implementation of linear layout manager
     *
     * @param orientation  LinearLayoutManager orientation
     * @param reverseLayout LinearLayoutManager reverse layout flag
     * @return new LayoutManagerFactory
     */
    public static final LayoutManagerFactories.LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        // Delegates to Linear.create. Each call returns a new factory with the given orientation
        // and reverse flag.
        return Linear.create(orientation, reverseLayout);
    }

    /**
     * Defers creating the layout manager until a RecyclerView exists, since the manager needs that
     * view's context.
     */
    public interface LayoutManagerFactory {
        /**
         * Create layout manager.
         */
        RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);
    }

    public static final class Linear {
        public static LayoutManagerFactories.LayoutManagerFactory create(int orientation, boolean reverseLayout) {
            // Orientation and reverseLayout are captured here. Every createLayoutManager call
            // builds a fresh LinearLayoutManager, so no manager is shared between RecyclerViews.
            return new LayoutManagerFactories.LayoutManagerFactory() {
                /**
                 * Create layout manager.
                 */
                @Override
                public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Uses the RecyclerView's own context.
                    return new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
                }

            };
        }

    }

}
