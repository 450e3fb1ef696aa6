/*
 * Creates a centered AppCompatTextView with a generated id. It grows from one to two lines as text
 * lengthens, and anything past the second line is ellipsized at the end. TextViewStyler defaults
 * are applied last.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.TextViewStyler

internal class TextViewFactory(
    private val context: Context
) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        minLines = 1
        maxLines = 2
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        setHorizontallyScrolling(false)
        TextViewStyler.applyDefaults(this)
    }
}
