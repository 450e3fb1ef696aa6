/*
 * Creates a fresh RelativeLayout on every call with a generated view id. Child and padding
 * clipping are turned off, so children can extend past its edges.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class ClippedRelativeLayoutFactoryB(
    private val context: Context
) : () -> RelativeLayout {
    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
    }
}
