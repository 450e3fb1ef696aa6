/*
 * @JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML; it also declares two listener contracts, one for reaching the ends and one
 * for scroll progress.
 */
package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The app's RecyclerView (lists in sheets and screens). */
open class DreamRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Told when the list is scrolled to either end (a chat window then loads older or newer messages). */
    interface OnScrollListener {
        fun onScrolledToTop()
        fun onScrolledToBottom()
    }

    /** Told of the list's scrolling: state changes and scrolls with their offsets, and when more items are wanted. */
    interface ScrollCallback {
        /**
         * The state-change call carries offsets and the layout height, not RecyclerView's
         * scroll-state constant.
         */
        fun onRecyclerScrollStateChanged(dx: Int, dy: Int, layoutHeight: Int)
        fun onLoadMore()
        fun onRecyclerScrolled(dx: Int, dy: Int, layoutWidth: Int, layoutHeight: Int, selectedItem: Int)
    }
}
