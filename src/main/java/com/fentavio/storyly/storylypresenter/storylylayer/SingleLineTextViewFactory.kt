/*
 * Creates a centered, single-line AppCompatTextView with a generated id, a trailing ellipsis on
 * overflow and no extra font padding. Unlike TextViewFactory, it does not apply TextViewStyler
 * defaults.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class SingleLineTextViewFactory(
    private val context: Context
) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        maxLines = 1
        minLines = 1
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        setHorizontallyScrolling(false)
    }
}
