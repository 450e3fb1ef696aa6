/*
 * ViewPager whose paging by touch can be turned off, either through the swipeable layout attribute
 * (default true) or at runtime through setSwipeable. When paging is off, both touch handlers
 * return false without calling the superclass, so the pager neither intercepts nor consumes
 * gestures.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import common.R;

public final class DreamViewPager extends ViewPager {
    private boolean swipeable = true;

    public final void setSwipeable(boolean flag) {
        swipeable = flag;
    }

    public DreamViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DreamViewPager);
        try {
            swipeable = typedArray.getBoolean(R.styleable.DreamViewPager_swipeable, true);
        } finally {
            typedArray.recycle();
        }
    }

    public DreamViewPager(Context context) {
        super(context);
        new LinkedHashMap();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches to the child views, so they still get taps and
        // scrolls while paging is off.
        return swipeable ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeable ? super.onTouchEvent(event) : false;
    }
}
