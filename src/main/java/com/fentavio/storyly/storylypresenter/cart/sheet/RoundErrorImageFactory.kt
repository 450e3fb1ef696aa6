/*
 * Builds an image view that shows the round error drawable, stretched with FIT_XY to fill its
 * bounds whatever the aspect ratio.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import common.R

internal class RoundErrorImageFactory(
    private val context: Context
) : () -> View {

    override fun invoke(): View = AppCompatImageView(context).apply {
        this.setImageResource(R.drawable.st_round_error)
        this.scaleType = ImageView.ScaleType.FIT_XY
    }
}
