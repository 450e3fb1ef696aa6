package com.giphy.sdk.core.models.enums

/* Giphy replacement: the kinds of media and content ratings. */

enum class MediaType { gif, sticker, emoji, text, video }

/**
 * Only g here; the Giphy SDK defines more ratings.
 */
enum class RatingType { g }

/** Giphy replacement: which rendition of a media (size/quality) a view loads. */
enum class RenditionType { original, fixedWidth, fixedHeight, downsized, preview }
