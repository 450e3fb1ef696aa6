/*
 * Each call yields a new RelativeLayout with a generated view id. Clipping of children and padding
 * is switched off, so content can overflow its bounds.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class ClippedRelativeLayoutFactoryA(
    private val context: Context
) : () -> RelativeLayout {
    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
    }
}
