package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet

/** Giphy replacement: a media cell of the preview dialog (a GifView). */
open class GPHMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GifView(context, attrs, defStyleAttr)
