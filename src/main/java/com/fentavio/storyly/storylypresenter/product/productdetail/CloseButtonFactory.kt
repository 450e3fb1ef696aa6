/*
 * Creates a close icon that asks the owning ProductDetailView to dismiss with ViewState.Default
 * when tapped.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fentavio.storyly.R

internal class CloseButtonFactory(private val context: Context, private val owner: ProductDetailView) : () -> AppCompatImageView {

    /**
     * invoke and createCloseButton build the same view, and each call returns a new instance with
     * its own click listener.
     */
    override fun invoke(): AppCompatImageView = createCloseButton()

    fun createCloseButton(): AppCompatImageView =
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.st_dismiss)
            setOnClickListener { owner.dismiss(ViewState.Default) }
        }
}
