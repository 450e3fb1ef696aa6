/*
 * A horizontal scroll view on a translucent black background. It reports each new horizontal
 * offset to the listener given at construction.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

import android.content.Context
import android.graphics.Color
import android.widget.HorizontalScrollView

/** The footer drawn over a story's media, on a dimmed strip; it tells the listener its scroll offset. */
class FooterOverlayView(context: Context, private val scrollListener: (Int) -> Unit) : HorizontalScrollView(context) {
    init {
        setBackgroundColor(Color.argb(0x66, 0, 0, 0))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the superclass has handled the change, and only the new left offset is passed
        // on.
        scrollListener(l)
    }
}
