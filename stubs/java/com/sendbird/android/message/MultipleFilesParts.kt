package com.sendbird.android.message

/** Chat SDK replacement: one file of a multiple-files message to send (by its URL), with the thumbnail sizes to make. */
class UploadableFileInfo(
    val fileUrl: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val fileSize: Int? = null,
    val thumbnailSizes: List<ThumbnailSize> = emptyList(),
)

/** Chat SDK replacement: a thumbnail's largest width and height. */
class ThumbnailSize(val maxWidth: Int, val maxHeight: Int)
