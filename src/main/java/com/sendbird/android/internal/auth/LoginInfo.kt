/*
 * Turns a login response JSON object into the user, session keys, connection settings, app info
 * and services, all read once when the object is built.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.user.User
import com.sendbird.android.internal.utils.getAsOrNull

internal data class LoginInfo(
    val context: SendbirdContext,
    val json: JsonObject,
) {
    /**
     * Built from the whole response object, not from a nested field.
     */
    val user: User = User(context, json)

    /**
     * Null when the "key" field is absent or unreadable.
     */
    val sessionKey: String? = json.getAsOrNull("key")

    val eKey: String? = json.getAsOrNull("ekey")

    val newKey: String? = json.getAsOrNull("new_key")

    val connectionConfig: ConnectionConfig = ConnectionConfig(json)

    val appInfo: AppInfo = AppInfo(json)

    /**
     * Becomes 0 when the field is missing or unreadable.
     */
    val deviceTokenLastDeletedAt: Long = json.getAsOrNull<Long?>("device_token_last_deleted_at") ?: 0

    // Falls back to the default service names only when "services" is absent or unreadable.
    val services: List<Service> = (
        json.getAsOrNull<JsonArray>("services")
            ?.mapNotNull { it.getAsOrNull<String>() }
            ?: defaultServiceNames()
        )
        .mapNotNull { Service.from(it) }
}
