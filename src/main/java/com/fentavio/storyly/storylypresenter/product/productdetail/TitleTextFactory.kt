/*
 * Creates a start-aligned, dark gray text view with no line limit, so long titles wrap instead of
 * scrolling.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

internal class TitleTextFactory(private val context: Context) : () -> TextView {

    override fun invoke(): TextView =
        AppCompatTextView(context).apply {
            gravity = Gravity.START
            setTextColor(Color.parseColor("#212121"))
            // Turning includeFontPadding off drops the font's extra top and bottom padding, so the
            // text sits flush with its bounds.
            includeFontPadding = false
            setHorizontallyScrolling(false)
        }
}
