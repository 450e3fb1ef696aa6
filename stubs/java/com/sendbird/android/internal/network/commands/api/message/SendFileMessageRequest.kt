package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User
import okhttp3.RequestBody

/**
 * Chat SDK replacement: a file message sent over REST (POST .../messages) - what the SDK falls back
 * to when its WebSocket command (SendFileMessageCommand) cannot go; the body is the command's, sent
 * by the current user.
 */
class SendFileMessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val body: JsonObject,
    val requestId: String,
    private val user: User?,
) : PostRequest {
    private val path = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES else API.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl(),
        channelUrl.urlEncodeUtf8(),
    )

    override fun getUrl(): String = path
    override fun getRequestBody(): RequestBody = body.deepCopy().apply {
        addProperty("message_type", "FILE")
        user?.let { addProperty("user_id", it.userId) }
    }.toRequestBody()
    override fun getCustomHeader(): Map<String, String> = PostRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = PostRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = PostRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = PostRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = PostRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = PostRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = user != null
    override fun getCurrentUser(): User? = user
    override fun isAckRequired() = PostRequest.DefaultImpls.isAckRequired(this)
}
