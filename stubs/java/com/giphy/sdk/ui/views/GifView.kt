package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.giphy.sdk.core.models.Media

/** Giphy replacement: a cell showing one media (its title as content description). */
open class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var media: Media? = null
        private set

    /**
     * Loads no image, unlike the Giphy SDK's GifView, which fetches the media's rendition.
     */
    fun setMedia(media: Media?) {
        this.media = media
        contentDescription = media?.title
        onMediaChanged()
    }

    /** Called after each new media; subclasses follow it (the media actions view, ...). */
    open fun onMediaChanged() {
    }
}
