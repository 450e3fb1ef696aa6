/*
 * Makes scrolling switchable: while isScrollable is false the view neither intercepts nor consumes
 * touches, so they stay with its children or go back to its parents.
 */
package com.fentavio.storyly.util.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.ScrollView

/** The full-story overlay a layer opens its panels in; it scrolls only while [isScrollable]. */
class StoryContentView(context: Context) : ScrollView(context) {
    var isScrollable: Boolean = true

    /**
     * The && short-circuits, so the superclass never sees the event while scrolling is off.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onTouchEvent(ev)
}
