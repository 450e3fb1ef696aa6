package com.giphy.sdk.ui

import android.graphics.drawable.Drawable

/** Giphy replacement: the placeholder shown in a grid cell while its media loads. */
interface LoadingProvider {
    fun getLoadingDrawable(position: Int): Drawable
}
