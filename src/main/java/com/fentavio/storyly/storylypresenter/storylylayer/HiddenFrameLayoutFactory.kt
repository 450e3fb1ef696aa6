/*
 * Builds a FrameLayout with a generated id that starts as GONE and takes no layout space until it
 * is made visible.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class HiddenFrameLayoutFactory(
    private val context: Context
) : () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(context).apply {
        id = View.generateViewId()
        visibility = View.GONE
    }
}
