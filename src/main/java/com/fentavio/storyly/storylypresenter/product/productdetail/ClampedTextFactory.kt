/*
 * Creates a new start-aligned, dark gray text view on each call, capped at three lines with a
 * trailing ellipsis.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class ClampedTextFactory(private val context: Context) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView =
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            includeFontPadding = false
            // With horizontal scrolling off, text wraps across the three allowed lines, and END
            // ellipsis cuts anything beyond them.
            setHorizontallyScrolling(false)
            gravity = Gravity.START
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            // applyTextStyle runs last, so anything it sets wins over the values above.
            applyTextStyle(this)
        }
}
