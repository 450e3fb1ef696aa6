package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: application settings sent with the login. */
class AppInfo(json: JsonObject) {
    val uploadSizeLimit: Long = json.getAsOrNull<Long>("file_upload_size_limit") ?: (30L * 1024 * 1024)
    val useReaction: Boolean = json.getAsOrNull<Boolean>("use_reaction") ?: true
}
