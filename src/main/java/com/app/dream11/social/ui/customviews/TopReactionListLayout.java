/*
 * Horizontal row of small reaction icons. Setting a list rebuilds the row with one ReactionView
 * per item. Each icon is 24dp square, padded 4dp and given a shared background. Every icon after
 * the first is pulled back 8dp under its neighbour through a negative start margin. A null list
 * empties and hides the row.
 */
package com.app.dream11.social.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import java.util.LinkedHashMap;
import java.util.List;

import common.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import o.ReactionItem;

public final class TopReactionListLayout extends LinearLayout {
    private List<ReactionItem> topReactions;

    public TopReactionListLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }

    public TopReactionListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
        new LinkedHashMap();
    }

    public final void setTopReactionList(List<ReactionItem> list) {
        // The list is kept so that a null value can be told apart from a set one below. An empty
        // list counts as set, leaving the row visible but with no icons.
        this.topReactions = list;
        if (list != null) {
            addReactionViews(list);
        }
        Unit result = null;
        List<ReactionItem> currentReactions = this.topReactions;
        if (currentReactions != null) {
            addReactionViews(currentReactions);
            setVisibility(View.VISIBLE);
            result = Unit.INSTANCE;
        }
        // No reactions: clear and hide the layout
        if (result == null) {
            removeAllViews();
            // View.GONE: the row also takes no space; a later non-null list makes it visible again.
            setVisibility(View.GONE);
        }
    }

    private final void addReactionViews(List<ReactionItem> list) {
        // Starts from an empty row so that each call replaces the icons rather than appending to
        // them.
        removeAllViews();
        // Sizes are converted from dp to pixels and truncated to int. At a density of 2.0, the
        // 24dp icon becomes 48px, the 4dp padding 8px and the 8dp overlap 16px.
        int size = (int) ViewExtensionsKt.dpToPx(getContext(), 24.0f);
        int padding = (int) ViewExtensionsKt.dpToPx(getContext(), 4.0f);
        int overlap = (int) ViewExtensionsKt.dpToPx(getContext(), 8.0f);
        int i = 0;
        for (Object next : list) {
            int nextIndex = i + 1;
            // Guards against the index counter overflowing past Integer.MAX_VALUE, which would
            // make it negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ReactionItem reaction = (ReactionItem) next;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ReactionView reactionView = new ReactionView(context, reaction);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            reactionView.setLayoutParams(layoutParams);
            reactionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_top_reaction_background));
            reactionView.setPadding(padding, padding, padding, padding);
            // Every reaction after the first overlaps the previous one
            if (i > 0) {
                // The start margin is minus the overlap, so with 24dp icons each later icon begins
                // 16dp after the start of the previous one.
                layoutParams.setMarginStart(0 - overlap);
            }
            addView(reactionView);
            i = nextIndex;
        }
    }
}
