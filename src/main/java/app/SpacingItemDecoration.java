/*
 * RecyclerView decoration that puts a fixed gap of inset pixels around a row of items.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int inset;

    public SpacingItemDecoration(int i) {
        inset = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerview, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.right = inset;
        // Only the first item also gets a left offset, so with inset 8 each gap between items and
        // each outer edge is 8, never 16.
        if (recyclerview.getChildAdapterPosition(view) == 0) {
            rect.left = inset;
        }
    }
}
