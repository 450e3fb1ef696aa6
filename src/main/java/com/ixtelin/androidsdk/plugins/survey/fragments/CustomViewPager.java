/*
 * ViewPager whose swipe paging can be turned off. Touches are then neither handled nor
 * intercepted, so only code calls can change the page.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The survey's question pager: with paging off, swipes do nothing and only the buttons move it. */
public class CustomViewPager extends ViewPager {
    /**
     * On by default, so the pager swipes like a plain ViewPager until it is disabled.
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, super is never called and the event is not consumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting while disabled leaves every touch to the child views of the question.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
