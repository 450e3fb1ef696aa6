/*
 * Returns a new ImageView whose only setup is a generated id, so other views can refer to it.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.ImageView

internal class PlainImageFactory(
    private val context: Context
) : () -> ImageView {

    override fun invoke(): ImageView = ImageView(context).apply {
        id = View.generateViewId()
    }
}
