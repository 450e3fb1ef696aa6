package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: one thumbnail of an uploaded file (its size and URL; an auth-only file's URL carries the key). */
class Thumbnail internal constructor(private val context: SendbirdContext, obj: JsonObject, private val requireAuth: Boolean) {
    val maxWidth: Int = obj.getAsOrNull<Int>("width") ?: 0
    val maxHeight: Int = obj.getAsOrNull<Int>("height") ?: 0
    val realWidth: Int = obj.getAsOrNull<Int>("real_width") ?: 0
    val realHeight: Int = obj.getAsOrNull<Int>("real_height") ?: 0
    val plainUrl: String = obj.getAsOrNull<String>("url") ?: ""
    val url: String get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("width", maxWidth)
        addProperty("height", maxHeight)
        addProperty("real_width", realWidth)
        addProperty("real_height", realHeight)
        addProperty("url", plainUrl)
    }

    override fun equals(other: Any?) = other is Thumbnail && other.plainUrl == plainUrl && other.maxWidth == maxWidth && other.maxHeight == maxHeight
    override fun hashCode() = plainUrl.hashCode()
}
