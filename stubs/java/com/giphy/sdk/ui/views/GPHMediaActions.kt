package com.giphy.sdk.ui.views

import android.content.Context
import com.giphy.sdk.core.models.Media

/* Giphy replacement (the Giphy SDK is not served): the actions a long press on a media offers. */

/** The actions the media actions view can offer. */
enum class GPHActions

/** Holds the media whose actions it offers and which of them; this replacement shows no popup. */
class GPHMediaActionsView(context: Context, actions: Array<GPHActions>) {
    var media: Media? = null
}
