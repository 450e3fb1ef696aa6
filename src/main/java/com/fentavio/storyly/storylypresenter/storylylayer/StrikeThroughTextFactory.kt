/*
 * Builds a one-line text view with a generated id that draws its text struck through. It is capped
 * at 60 dp wide and ellipsized at the end when the text is too long.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import common.dpToPx

internal class StrikeThroughTextFactory(
    private val context: Context
) : () -> TextView {

    override fun invoke(): TextView = TextView(context).apply {
        id = View.generateViewId()
        maxLines = 1
        minLines = 1
        ellipsize = TextUtils.TruncateAt.END
        maxWidth = 60.dpToPx().toInt()
        includeFontPadding = false
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        setLineSpacing(0F, 0f)
        // The strike flag is ORed into the existing paint flags, so any flags already set on the
        // paint are kept.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setHorizontallyScrolling(false)
    }
}
