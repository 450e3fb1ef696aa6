/*
 * Builds a one-line text view with a generated id. It is ellipsized at the end, aligned by its
 * gravity and has no font padding.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class SingleLineTextFactory(
    private val context: Context
) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        maxLines = 1
        minLines = 1
        ellipsize = TextUtils.TruncateAt.END
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        includeFontPadding = false
        // With horizontal scrolling off, text that is too long is cut at the view's width and
        // ellipsized.
        setHorizontallyScrolling(false)
    }
}
