/*
 * Creates a StoryContentView with a generated id and isScrollable set to false. Its content is
 * stretched to fill the viewport. Scroll bars and overscroll effects are disabled, and
 * ScrollViewStyler defaults are applied after all of these settings, so any value the styler sets
 * stays in place.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import com.fentavio.storyly.util.ui.StoryContentView
import common.ScrollViewStyler

internal class ScrollViewFactory(
    private val context: Context
) : () -> StoryContentView {
    override fun invoke(): StoryContentView = StoryContentView(context).apply {
        id = View.generateViewId()
        isScrollable = false
        isFillViewport = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        ScrollViewStyler.applyDefaults(this)
    }
}
