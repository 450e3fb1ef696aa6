/*
 * Supplies a new ImageListView on each call, with a null attribute set and a zero default style,
 * as for a view built in code.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import com.fentavio.storyly.storylypresenter.product.imagelist.ImageListView

internal class ImageListViewFactory(private val context: Context) : () -> ImageListView {

    override fun invoke(): ImageListView = ImageListView(context, null, 0)
}
