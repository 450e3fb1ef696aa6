/*
 * Lays out a horizontal row of DotView circles that pulse one after another as a loading
 * indicator. The constructor reads the dot count (capped at 10), colour and size from XML
 * attributes, then builds the dots and prepares each one's animation. startAnimations then starts
 * dot i at the current animation time plus i times dotDelay. Focus, visibility and attach/detach
 * callbacks start and stop the row, and resumeOnAttach carries whether it was running across a
 * detach so attaching again can restart it.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import o.DimenUtils;
import o.R;

public final class DottedLoadingView extends LinearLayout {
    private int dotCount = 3;
    private final ArrayList<DotView> dots = new ArrayList<>();
    private final long totalDuration;
    private long dotDelay;
    private boolean resumeOnAttach;

    public static enum DotSize {
        SMALL(0),
        MEDIUM(1);

        private final int value;

        public final int getValue() {
            return this.value;
        }

        private DotSize(int value) {
            this.value = value;
        }
    }

    public DottedLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // dotCount still holds its initial 3 here, so totalDuration is 600 and dotDelay 600 / 3 =
        // 200, whatever the dotsCount attribute says.
        this.totalDuration = 200L * (long)this.dotCount;
        long count = (long)this.dotCount;
        this.dotDelay = this.totalDuration / count;
        this.setElevation(0.0F);
        TypedArray attr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DottedLoadingView, 0, 0);

        try {
            // Values above 10 become 10; a zero or negative count builds no dots.
            this.dotCount = RangesKt.coerceAtMost(attr.getInt(R.styleable.DottedLoadingView_dotsCount, 3), 10);
            int dotColor = attr.getColor(R.styleable.DottedLoadingView_dotsColor, ContextCompat.getColor(context, R.color.d11_color_bg__positiveMedium));
            int dotSize = attr.getInt(R.styleable.DottedLoadingView_dotSize, DottedLoadingView.DotSize.MEDIUM.getValue());
            // The stored size is used as an index into values(), which matches because SMALL is 0
            // and MEDIUM is 1. Any other value throws here, and the finally still recycles the
            // TypedArray.
            this.setupDots(dotColor, DottedLoadingView.DotSize.values()[dotSize]);
        } finally {
            attr.recycle();
        }

    }

    private final void setupDots(int dotColor, DottedLoadingView.DotSize dotSize) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.loading_button_selector));
        int count = this.dotCount;

        for(int i = 0; i < count; ++i) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            // MEDIUM dots get DimenUtils.dp(6) as radius and SMALL dots DimenUtils.dp(4).
            float radius = (float) DimenUtils.dp(dotSize == DottedLoadingView.DotSize.MEDIUM ? 6 : 4);
            DotView dot = new DotView(context, radius, dotColor);
            this.dots.add(dot);
            this.addView((View)dot);
        }

        Iterator iterator = this.dots.iterator();

        while(iterator.hasNext()) {
            DotView dot = (DotView)iterator.next();
            // Every dot gets the same full totalDuration; the stagger comes only from the start
            // times handed out in startAnimations.
            dot.prepareAnimation(this.totalDuration);
        }

    }

    public final void startAnimations() {
        try {
            Iterator iterator = ((Iterable)this.dots).iterator();
            long startDelay = 0L;

            // Each dot starts one delay step after the previous one
            while(iterator.hasNext()) {
                DotView dot = (DotView)iterator.next();
                // With dotDelay 200 and three dots, the start times are now, now + 200 and now +
                // 400, each then pulsing over 600.
                dot.startAnimation(AnimationUtils.currentAnimationTimeMillis() + startDelay);
                startDelay += this.dotDelay;
            }

            // Marks the row as running so a later attach restarts it; an exception from any dot
            // skips this line and is dropped by the empty catch.
            this.resumeOnAttach = true;
        } catch (Exception e) {
        }

    }

    public final void stopAnimations() {
        try {
            Iterator iterator = this.dots.iterator();

            while(iterator.hasNext()) {
                DotView dot = (DotView)iterator.next();
                dot.stopAnimation();
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.resumeOnAttach) {
            // startAnimations sets resumeOnAttach back to true, so it is cleared afterwards until
            // the next detach records it again.
            this.startAnimations();
            this.resumeOnAttach = false;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The last dot is started last, so its hasStarted decides whether the row counts as
        // running; with no dots the flag becomes false.
        DotView lastDot = (DotView) CollectionsKt.lastOrNull((List)this.dots);
        this.resumeOnAttach = lastDot != null ? lastDot.hasStarted() : false;
        this.stopAnimations();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Regaining focus restarts every dot with fresh start times; losing focus cancels and
            // resets them all.
            this.startAnimations();
        } else {
            this.stopAnimations();
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE; any other visibility, of this view or of an ancestor passed as
        // changedView, stops the dots.
        if (visibility == 0) {
            this.startAnimations();
        } else {
            this.stopAnimations();
        }

    }
}
