/*
 * Builds a headline text view of one or two lines that is ellipsized at the end. It is kept
 * between 30 and 145 dp wide, aligned by its start gravity and then given the shared text
 * defaults.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import common.applyTextDefaults
import common.dpToPx

internal class HeadlineTextFactory(
    private val context: Context,
) : () -> TextView {

    override fun invoke(): TextView = TextView(context).apply {
        id = View.generateViewId()
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
        minLines = 1
        // Raw pixels, not converted from dp the way the widths below are.
        minHeight = 20
        minWidth = 30.dpToPx().toInt()
        maxWidth = 145.dpToPx().toInt()
        setHorizontallyScrolling(false)
        gravity = Gravity.START
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        applyTextDefaults()
    }
}
