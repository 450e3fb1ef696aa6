package com.giphy.sdk.core.models.enums

/* Giphy replacement: the kinds of media, content ratings and renditions. */

enum class MediaType { gif, sticker, text, emoji, video }

enum class RatingType { g, pg, pg13, r, unrated }

enum class RenditionType { original, fixedWidth, fixedHeight, preview }
