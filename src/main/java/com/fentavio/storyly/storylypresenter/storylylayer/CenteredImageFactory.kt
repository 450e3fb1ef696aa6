/*
 * Builds a new ImageView on each call that is transparent, unpadded and scales its image to fit
 * inside its bounds while staying centered.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

internal class CenteredImageFactory(
    private val context: Context
) : () -> ImageView {

    override fun invoke(): ImageView = ImageView(context).apply {
        id = View.generateViewId()
        setBackgroundColor(Color.TRANSPARENT)
        // Created disabled, so a caller that needs an enabled state must set it again.
        isEnabled = false
        setPadding(0, 0, 0, 0)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
