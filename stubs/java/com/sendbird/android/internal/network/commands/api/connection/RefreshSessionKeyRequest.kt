package com.sendbird.android.internal.network.commands.api.connection

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User
import okhttp3.RequestBody

/**
 * Chat SDK replacement: a new session key by REST (when the WebSocket is down). It goes with the
 * user's token (Access-Token), not with the expired key.
 */
internal class RefreshSessionKeyRequest(
    private val appId: String,
    private val authToken: String?,
    private val services: List<Service>,
    private val expiringSession: Boolean,
    private val user: User,
) : PutRequest {
    override fun getUrl(): String = String.format(API.USERS_USERID_SESSIONKEY.publicUrl(), user.userId.urlEncodeUtf8())
    override fun getRequestBody(): RequestBody = JsonObject().apply {
        addProperty("app_id", appId)
        addProperty("expiring_session", expiringSession)
        add("services", JsonArray().also { a -> services.forEach { a.add(it.value) } })
    }.toRequestBody()
    override fun getCustomHeader(): Map<String, String> = authToken?.let { mapOf("Access-Token" to it) } ?: emptyMap()
    override fun getOkHttpType(): OkHttpType = PutRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = false
    override fun getLogEnabled() = PutRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = PutRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = false
    override fun isCurrentUserRequired() = true
    override fun getCurrentUser(): User = user
    override fun isAckRequired() = PutRequest.DefaultImpls.isAckRequired(this)
}
