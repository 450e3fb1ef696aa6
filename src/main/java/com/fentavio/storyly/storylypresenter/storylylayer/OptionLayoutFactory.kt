/*
 * Returns a plain RelativeLayout with no id or styling, one per call, for the caller to fill.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.RelativeLayout

internal class OptionLayoutFactory(
    private val context: Context
) : () -> RelativeLayout {

    override fun invoke(): RelativeLayout = RelativeLayout(context)
}
