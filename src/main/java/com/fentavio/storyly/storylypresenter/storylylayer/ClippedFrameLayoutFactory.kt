/*
 * Builds a new FrameLayout on each call with a generated view id. Clipping is off, so children may
 * draw outside its bounds and its padding.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class ClippedFrameLayoutFactory(
    private val context: Context
) : () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
    }
}
