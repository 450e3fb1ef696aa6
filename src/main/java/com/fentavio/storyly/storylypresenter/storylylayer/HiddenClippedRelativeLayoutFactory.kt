/*
 * Builds a RelativeLayout with a generated id and no child or padding clipping. It starts as GONE,
 * so it takes no space until it is shown.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class HiddenClippedRelativeLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {
    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
        visibility = View.GONE
    }
}
