/*
 * Creates a RelativeLayout with a generated id, initially GONE so it occupies no space until
 * shown; clipping keeps its defaults.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class HiddenRelativeLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {
    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        visibility = View.GONE
    }
}
