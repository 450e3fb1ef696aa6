/*
 * Returns a new LinearLayout on each call, with platform defaults and no id.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.LinearLayout

internal class ContainerLayoutFactory(
    private val context: Context
) : () -> LinearLayout {

    override fun invoke(): LinearLayout = LinearLayout(context)
}
