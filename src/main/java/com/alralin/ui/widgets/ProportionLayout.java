package com.alralin.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import o.R;

/**
 * Custom Layout to resize the width proportional to the screen width
 * Defaults to 100% of the screen width
 */
public final class ProportionLayout extends ConstraintLayout {
    // Stores the value fraction of the width of the screen that should proportionally support the view
    private final float widthProportion;
    private int screenWidth;

    public ProportionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.ProportionLayout, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray,
                "context.obtainStyledAttributes(attributeSet, R.styleable.ProportionLayout, 0, 0)");
        // Defaults to 1, which is the full display width. For example, 0.8 on a 1080 px wide
        // display gives 864 px.
        widthProportion = typedArray.getFloat(
                R.styleable.ProportionLayout_width_proportion_of_display_width, 1);
        updateScreenWidth();
        typedArray.recycle();
    }

    // Fetches the screen width from the DisplayMetrics class and stores the value
    private void updateScreenWidth() {
        // Children are clipped to this view's outline, for example a rounded background.
        setClipToOutline(true);
        // Read only from the constructor, so this is the display width at inflation time.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact width, so the layout_width given in XML
        // has no effect. The height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(
                (int) (screenWidth * widthProportion), MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Lets alpha be applied to this view without drawing it into an offscreen layer first.
        return false;
    }
}
