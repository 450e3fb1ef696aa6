/*
 * Returns a new Button on each call with a generated id and a transparent background instead of
 * the default button look.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button

internal class ClickableButtonFactory(
    private val context: Context
) : () -> Button {

    override fun invoke(): Button = Button(context).apply {
        id = View.generateViewId()
        setBackgroundColor(Color.TRANSPARENT)
    }
}
