/*
 * Returns a new RelativeLayout per call with a generated view id. Child and padding clipping are
 * both disabled, letting content draw beyond its edges.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class ClippedRelativeLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {
    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
    }
}
