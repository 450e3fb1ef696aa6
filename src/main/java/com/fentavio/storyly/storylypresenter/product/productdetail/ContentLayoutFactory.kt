/*
 * Supplies a new, empty vertical LinearLayout on each call, so children stack top to bottom in the
 * order they are added.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.widget.LinearLayout

internal class ContentLayoutFactory(private val context: Context) : () -> LinearLayout {

    override fun invoke(): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
}
