package com.app.dream11.chat.models

import java.io.Serializable

/** An image shown full screen from a chat: the image, its caption and the toolbar's title and subtitle. */
data class FullScreenImagePreviewData(
    val imageUrl: String?,
    val caption: String?,
    val title: String?,
    val subTitle: String?
) : Serializable
