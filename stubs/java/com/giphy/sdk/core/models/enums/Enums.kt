package com.giphy.sdk.core.models.enums

/* Giphy replacement: the kinds of media and content ratings. */

enum class MediaType { gif, sticker, text, emoji, video }

enum class RatingType { g }
