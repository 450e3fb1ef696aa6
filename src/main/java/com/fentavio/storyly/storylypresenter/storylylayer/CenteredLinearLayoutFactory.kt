/*
 * Builds a fresh LinearLayout on each call with a generated view id and centered child gravity.
 * Both clips are off, so children can draw past its bounds and padding.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class CenteredLinearLayoutFactory(
    private val context: Context
) : () -> LinearLayout {
    override fun invoke(): LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        clipChildren = false
        clipToPadding = false
        gravity = Gravity.CENTER
    }
}
