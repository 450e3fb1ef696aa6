/*
 * A horizontal scroller holding one LinearLayout row; setup empties that row, then adds one image
 * per URL in list order.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide

/** The product's images side by side, loaded from their URLs. */
internal class ImageListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val row = LinearLayout(context)

    init {
        addView(row)
    }

    fun setup(urls: List<String>, size: Int) {
        row.removeAllViews()
        urls.forEach { url ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            // size serves as both width and height in pixels, so every image is a square; 240
            // gives 240 by 240.
            row.addView(image, LinearLayout.LayoutParams(size, size))
            Glide.with(this).load(url).into(image)
        }
    }
}
