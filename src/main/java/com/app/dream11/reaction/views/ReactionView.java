/*
 * An image view bound to one Reaction. The constructor loads the reaction's image from its URL,
 * using the reaction's bundled drawable as both the placeholder and the error image. getLocation
 * caches the view's position on screen, and onLayout clears that cache so the next call measures
 * the position again.
 */
package com.app.dream11.reaction.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import common.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import common.Reaction;
import common.ReactionDrawables;

public class ReactionView extends AppCompatImageView {
    private final Reaction reaction;

    /**
     * Cached screen coordinates. A value of 0 in either coordinate counts as "not yet measured".
     */
    private final Point location;

    public ReactionView(final Context context, final Reaction reaction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        this.reaction = reaction;
        location = new Point();
        setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable drawable = ReactionDrawables.getDrawable(reaction, context);
        ImageLoader.loadImage((ImageView) this, reaction.getImageUrl(), drawable, drawable, false, "", "");
    }

    public final Reaction getReaction() {
        return this.reaction;
    }

    public final Point getLocation() {
        // The position is measured again when either coordinate is 0, so a view that really sits
        // at x=0 or y=0 is measured on every call.
        if (this.location.x == 0 || this.location.y == 0) {
            int[] iArr = new int[2];
            getLocationOnScreen(iArr);
            this.location.set(iArr[0], iArr[1]);
        }
        return this.location;
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Reset the cached screen position so it is measured again after layout
        getLocation().set(0, 0);
    }
}
