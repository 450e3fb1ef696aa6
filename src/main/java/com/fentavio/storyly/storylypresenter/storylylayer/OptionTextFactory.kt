/*
 * Builds centered option text with no id. It shows at most two lines, is ellipsized at the end,
 * uses normal line spacing and has no font padding.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class OptionTextFactory(
    private val context: Context
) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        includeFontPadding = false
        setLineSpacing(0F, 1F)
        // Excluded from accessibility, so screen readers do not announce this text by itself.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }
}
