/*
 * Creates the black, end-aligned single-line text that shows the quantity view's quantity. The
 * value is read once when the view is built, and this factory never refreshes it, so later changes
 * must be written to the text elsewhere.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

internal class QuantityValueFactory(
    private val context: Context, 
    private val quantityView: ProductQuantityView) : () -> AppCompatTextView {
  override fun invoke(): AppCompatTextView {
    val quantityValue=AppCompatTextView(context)
    quantityValue.isSingleLine=true
    quantityValue.text=quantityView.quantity.toString()
    quantityValue.ellipsize=TextUtils.TruncateAt.END
    quantityValue.gravity=Gravity.END
    quantityValue.includeFontPadding=false
    quantityValue.setHorizontallyScrolling(false)
    quantityValue.setTextColor(Color.BLACK)
    return quantityValue
  }
}
