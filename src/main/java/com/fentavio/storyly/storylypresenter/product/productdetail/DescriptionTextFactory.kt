/*
 * Creates a single-line gray text view filled with the product sheet description string resource.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.R

internal class DescriptionTextFactory(private val context: Context) : () -> TextView {

    override fun invoke(): TextView =
        AppCompatTextView(context).apply {
            isSingleLine = true
            setTextColor(Color.parseColor("#616161"))
            // The qualified this@ picks the factory's context, because inside apply a bare context
            // resolves to the text view's own.
            text = this@DescriptionTextFactory.context.getString(R.string.st_product_sheet_desc)
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            // Single line plus END ellipsis keeps long text on one line, ending in an ellipsis.
            setHorizontallyScrolling(false)
        }

}
