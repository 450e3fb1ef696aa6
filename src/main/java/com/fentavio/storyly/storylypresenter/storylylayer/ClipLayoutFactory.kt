/*
 * Builds a transparent RelativeLayout with no id that lets its children draw beyond its own bounds
 * and padding instead of being clipped.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout

internal class ClipLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {

    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        clipChildren = false
        clipToPadding = false
        setBackgroundColor(Color.TRANSPARENT)
    }
}
