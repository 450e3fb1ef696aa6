/*
 * A styled text view acting as the button; it keeps no product and uses it only to decide whether
 * taps are allowed.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.R
import common.Config
import common.ProductItem
import common.createRoundedDrawable

/** The product sheet's add button; a tap runs [onBuyNowClick]. */
internal class BuyNowView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    product: ProductItem?,
    theme: Config
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var onBuyNowClick: () -> Unit = {}

    init {
        text = context.getString(R.string.st_product_buy_now)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        typeface = theme.textStyle().typeface()
        background = createRoundedDrawable(Color.BLACK, 24f)
        // A null product leaves the button disabled, so onBuyNowClick never runs.
        isEnabled = product != null
        // The property is read at tap time, so a handler assigned after construction still takes
        // effect.
        setOnClickListener { onBuyNowClick() }
    }
}
