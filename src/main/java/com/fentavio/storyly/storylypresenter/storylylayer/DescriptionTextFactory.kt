/*
 * Builds a text view for descriptive copy. It wraps to one or two lines, is ellipsized at the end,
 * is aligned to the view's start and then gets the shared text defaults.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.applyTextDefaults

internal class DescriptionTextFactory(
    private val context: Context
) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
        minLines = 1
        includeFontPadding = false
        setHorizontallyScrolling(false)
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Runs last, so any property it sets replaces the value set above.
        applyTextDefaults()
    }
}
