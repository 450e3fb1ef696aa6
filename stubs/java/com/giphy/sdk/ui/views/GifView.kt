package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.giphy.sdk.core.models.Media

/** Giphy replacement: a cell showing one media (its title as content description). */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var media: Media? = null
        private set

    fun setMedia(media: Media?) {
        this.media = media
        contentDescription = media?.title
    }
}
