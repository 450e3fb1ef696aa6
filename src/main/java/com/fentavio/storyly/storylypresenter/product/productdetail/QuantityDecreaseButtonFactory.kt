/*
 * Creates the quantity minus button, which starts disabled and faded to 30% alpha. Each click
 * lowers the shared quantity view's quantity by one, and any reaction to that change is up to that
 * property's setter.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fentavio.storyly.R

internal class QuantityDecreaseButtonFactory(
    private val context: Context, 
    private val quantityView: ProductQuantityView) : () -> AppCompatImageView {
  override fun invoke(): AppCompatImageView {
    val decreaseButton=AppCompatImageView(context)
    decreaseButton.setImageResource(R.drawable.st_decrease_icon)
    decreaseButton.scaleType=ImageView.ScaleType.FIT_XY
    decreaseButton.isEnabled=false
    decreaseButton.alpha=0.3f
    decreaseButton.setOnClickListener {
        quantityView.quantity-=1
    }
    return decreaseButton
  }
}
