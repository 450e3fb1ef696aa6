/*
 * Does the same scroll reporting as the overlay footer, but the view has no background of its own.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

import android.content.Context
import android.widget.HorizontalScrollView

/** The footer bar under a story; it tells the listener its scroll offset. */
class FooterScrollView(context: Context, private val scrollListener: (Int) -> Unit) : HorizontalScrollView(context) {
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new horizontal offset l is reported, after the superclass call.
        scrollListener(l)
    }
}
