/*
 * Creates a single-line price text view with a generated id. Overflow is cut with a trailing
 * ellipsis and there is no font padding, so the text sits tightly in its row.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class PriceTextFactory(private val context: Context) : () -> AppCompatTextView {
  override fun invoke(): AppCompatTextView {
    val textView=AppCompatTextView(context)
    textView.id=View.generateViewId()
    textView.isSingleLine=true
    textView.ellipsize=TextUtils.TruncateAt.END
    textView.gravity=Gravity.FILL_HORIZONTAL or Gravity.CLIP_HORIZONTAL
    textView.includeFontPadding=false
    textView.setHorizontallyScrolling(false)
    return textView
  }
}
