/*
 * Builds a FrameLayout that starts fully transparent and invisible. It still takes up layout space
 * but is not drawn until a caller changes its alpha and visibility.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import common.applyFrameDefaults

internal class HiddenFrameFactory(
    private val context: Context
) : () -> FrameLayout {

    override fun invoke(): FrameLayout = FrameLayout(context).apply {
        id = View.generateViewId()
        alpha = 0F
        visibility = View.INVISIBLE
        applyFrameDefaults(this)
    }
}
