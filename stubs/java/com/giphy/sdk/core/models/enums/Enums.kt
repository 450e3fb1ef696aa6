package com.giphy.sdk.core.models.enums

/* Giphy replacement: the kinds of media and content ratings. */

enum class MediaType { gif, sticker, emoji }

enum class RatingType { g }
