package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Giphy replacement: the frame a video media plays in (the attribution sheet holds one). */
open class GPHVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
