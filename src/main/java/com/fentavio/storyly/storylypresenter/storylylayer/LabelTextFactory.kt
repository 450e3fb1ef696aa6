/*
 * Builds a one-line label with a generated id. It is truncated with an end ellipsis once it
 * reaches 75 dp wide and has no font padding.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import common.dpToPx

internal class LabelTextFactory(
    private val context: Context
) : () -> TextView {

    override fun invoke(): TextView = TextView(context).apply {
        id = View.generateViewId()
        maxLines = 1
        minLines = 1
        ellipsize = TextUtils.TruncateAt.END
        // Converted from dp so the cap keeps the same physical width on every screen density.
        maxWidth = 75.dpToPx().toInt()
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        setLineSpacing(0F, 0F)
        setHorizontallyScrolling(false)
    }
}
