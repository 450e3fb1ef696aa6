/*
 * Creates a centered AppCompatTextView that always takes exactly two lines of height: short text
 * still reserves two lines, and longer text is cut with a trailing ellipsis. TextViewStyler
 * defaults are applied last, so any property it sets keeps its value.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.TextViewStyler

internal class FixedTwoLineTextViewFactory(
    private val context: Context
) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        minLines = 2
        maxLines = 2
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        setHorizontallyScrolling(false)
        TextViewStyler.applyDefaults(this)
    }
}
