/*
 * Creates a single-line text view drawn with a strike-through, plus a generated id, an end
 * ellipsis and no font padding. The strike flag is OR-ed into the existing paint flags, so flags
 * that are already set stay on.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class StrikeThroughTextFactory(private val context: Context) : () -> AppCompatTextView {
  override fun invoke(): AppCompatTextView {
    val textView=AppCompatTextView(context)
    textView.id=View.generateViewId()
    textView.isSingleLine=true
    textView.ellipsize=TextUtils.TruncateAt.END
    textView.includeFontPadding=false
    textView.gravity=Gravity.FILL_HORIZONTAL or Gravity.CLIP_HORIZONTAL
    textView.setLineSpacing(0F,0F)
    textView.paintFlags=textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    textView.setHorizontallyScrolling(false)
    return textView
  }
}
