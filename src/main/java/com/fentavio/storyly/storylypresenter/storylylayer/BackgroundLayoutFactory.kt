/*
 * Builds a fresh RelativeLayout on each call, with a generated view id and a transparent
 * background so content behind it shows through.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

internal class BackgroundLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {

    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
        setBackgroundColor(Color.TRANSPARENT)
    }
}
