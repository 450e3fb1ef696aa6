/*
 * Creates a plain TextView held to exactly one line, ending overflowing text with an ellipsis. It
 * sets no view id and applies no styler defaults.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

internal class PlainSingleLineTextViewFactory(
    private val context: Context
) : () -> TextView {
    override fun invoke(): TextView = TextView(context).apply {
        maxLines = 1
        minLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}
