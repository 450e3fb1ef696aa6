/*
 * Exposes a link preview's fields to the preview card's layout, reading each one on access.
 */
package com.app.dream11.chat.viewmodels

import android.net.Uri
import androidx.databinding.BaseObservable
import o.LinkPreview

/** The preview card of a link typed or received in a chat: title, description, image and host. */
class UrlPreviewVM(val urlPreview: LinkPreview, val viewLongPressListener: IMessageViewTouchListener? = null) : BaseObservable() {
    val title: String? get() = urlPreview.title
    val description: String? get() = urlPreview.description
    val image: String? get() = urlPreview.imageUrl
    /**
     * When the preview has no host, it is taken from the host part of the link's own URL.
     */
    val host: String? get() = urlPreview.host ?: Uri.parse(urlPreview.url).host
}
