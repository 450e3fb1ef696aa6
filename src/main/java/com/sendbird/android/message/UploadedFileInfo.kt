/*
 * Parses a server JSON description of an uploaded file once at construction, taking each field
 * from a primary key, then a fallback key, then a default. The file can then be written back out
 * as JSON or as an UploadableFileUrlInfo. Equality and hashing use the six stored fields and
 * ignore the context.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.getAs
import com.sendbird.android.internal.utils.toJsonArray
import com.google.gson.JsonArray
import com.google.gson.JsonObject

public class UploadedFileInfo internal constructor(
    private val context: SendbirdContext,
    obj: JsonObject
) {
    /**
     * Built again on each read, so it uses the context's eKey at that moment; for example, "a/b"
     * with requireAuth set becomes "a/b?auth=" plus eKey.
     */
    public val url: String
        get() = if (requireAuth) "${plainUrl}?auth=${context.eKey}" else plainUrl

    // Must be initialized before thumbnails, which are built with it.
    internal val requireAuth: Boolean = obj.getAs<Boolean>("require_auth") ?: false

    public val plainUrl: String = obj.getAs<String>("url").orEmpty()
    /**
     * Array elements that are not objects are dropped, and a missing array gives an empty list.
     */
    public val thumbnails: List<Thumbnail> = obj.getAs<JsonArray>("thumbnails")
        ?.mapNotNull { it.getAs<JsonObject>() }.orEmpty()
        .map { Thumbnail(context, it, requireAuth) }
    /**
     * "file_name" wins over "name"; if both are absent, the name is "File".
     */
    public val fileName: String = obj.getAs<String>("file_name") ?: obj.getAs<String>("name") ?: "File"
    public val fileType: String = obj.getAs<String>("file_type") ?: obj.getAs<String>("type").orEmpty()
    public val fileSize: Int = obj.getAs<Int>("file_size") ?: obj.getAs<Int>("size") ?: 0

    /**
     * Writes only the primary keys, so passing this output back to the constructor gives an equal
     * object.
     */
    internal fun toJson() = JsonObject().apply {
        addProperty("require_auth", requireAuth)
        addProperty("url", plainUrl)
        addProperty("file_name", fileName)
        addProperty("file_type", fileType)
        addProperty("file_size", fileSize)
        add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
    }

    internal fun toUploadableFileUrlInfo() = UploadableFileUrlInfo(
        plainUrl, thumbnails.map { it.toJson() }.toJsonArray(), requireAuth, fileSize, fileName, fileType
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric if a subclass ever exists.
        if (other == null || javaClass != other.javaClass) return false
        other as UploadedFileInfo

        return this.requireAuth == other.requireAuth &&
                this.plainUrl == other.plainUrl &&
                this.thumbnails == other.thumbnails &&
                this.fileName == other.fileName &&
                this.fileType == other.fileType &&
                this.fileSize == other.fileSize
    }

    override fun hashCode(): Int = HashUtils.generateHashCode(
        requireAuth, plainUrl, thumbnails, fileName, fileType, fileSize
    )
}
