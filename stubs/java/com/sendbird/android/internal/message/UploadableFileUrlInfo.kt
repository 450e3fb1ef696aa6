package com.sendbird.android.internal.message

import com.google.gson.JsonArray

/** Chat SDK replacement: an already uploaded file, as a new file message refers to it. */
internal data class UploadableFileUrlInfo(
    val fileUrl: String,
    val thumbnails: JsonArray,
    val requireAuth: Boolean,
    val fileSize: Int,
    val fileName: String,
    val fileType: String,
)
