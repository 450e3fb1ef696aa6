/*
 * Returns a new RelativeLayout whose only setup is a generated id, so it can be referenced by that
 * id.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

internal class PlainLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {

    override fun invoke(): RelativeLayout = RelativeLayout(context).apply {
        id = View.generateViewId()
    }
}
