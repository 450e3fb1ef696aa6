/*
 * Builds a start-aligned title text view that wraps to at most three lines and ends with an
 * ellipsis past that. It then applies the shared text style.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.TextViewStyler

internal class TitleTextViewFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = AppCompatTextView(context).apply {
        this.ellipsize = TextUtils.TruncateAt.END
        this.maxLines = 3
        includeFontPadding = false
        setHorizontallyScrolling(false)
        gravity = Gravity.START
        setTextColor(Color.parseColor("#212121"))
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        // Runs after the settings above, so any of them it changes take its values.
        TextViewStyler.applyStyle(this)
    }
}
