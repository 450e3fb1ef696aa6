/*
 * Builds an image view that shows the round error drawable.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fentavio.storyly.R

internal class ErrorImageFactory(private val context: Context) : () -> ImageView {

    override fun invoke(): ImageView =
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.st_round_error)
            // FIT_XY stretches the drawable to fill the view exactly, ignoring its aspect ratio,
            // so bounds that are not square will distort it.
            scaleType = ImageView.ScaleType.FIT_XY
        }
}
