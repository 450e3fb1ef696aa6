/*
 * Creates the quantity plus button, with its icon stretched to fill the view. Each click raises
 * the shared quantity view's quantity by one, and unlike the minus button it starts enabled.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fentavio.storyly.R

internal class QuantityIncreaseButtonFactory(
    private val context: Context, 
    private val quantityView: ProductQuantityView) : () -> AppCompatImageView {
  override fun invoke(): AppCompatImageView {
    val increaseButton=AppCompatImageView(context)
    increaseButton.setImageResource(R.drawable.st_incrase_icon)
    increaseButton.scaleType=ImageView.ScaleType.FIT_XY
    increaseButton.setOnClickListener {
        quantityView.quantity+=1
    }
    return increaseButton
  }
}
