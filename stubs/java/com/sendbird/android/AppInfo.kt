package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: application settings sent with the login. */
class AppInfo(json: JsonObject) {
    val uploadSizeLimit: Long = json.getAsOrNull<Long>("file_upload_size_limit") ?: (30L * 1024 * 1024)
    val useReaction: Boolean = json.getAsOrNull<Boolean>("use_reaction") ?: true
    /** The features the application has on (they allow the SDK's statistics, among others). */
    val attributesInUse: Set<String> = json.getAsOrNull<com.google.gson.JsonArray>("attributes_in_use")?.mapNotNull { it.asString }?.toSet() ?: emptySet()
    /** Whether collected statistics may be uploaded (otherwise they are only collected). */
    val allowSdkStatsUpload: Boolean = json.getAsOrNull<Boolean>("allow_sdk_stats_upload") ?: false
}
