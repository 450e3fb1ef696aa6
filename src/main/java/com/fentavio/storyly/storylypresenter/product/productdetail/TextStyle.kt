package com.fentavio.storyly.storylypresenter.product.productdetail

import android.widget.TextView
import common.TextViewStyler

/** The product detail's text style: the presenter's text defaults for styled texts (as the cart sheet's titles). */
internal fun applyTextStyle(view: TextView) = TextViewStyler.applyStyle(view)
