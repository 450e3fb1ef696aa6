package com.sendbird.android.internal.network.commands.api.channel.group

import com.google.gson.JsonObject
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User
import okhttp3.RequestBody

/*
 * Chat SDK replacement: the REST requests the app's chat calls need and the SDK files lack
 * (channel get/list, messages, join/leave/accept/decline, freeze, ban, members, operators,
 * muted info, reactions, channel push option, push token, file upload), in the style of the
 * present request classes.
 */

private fun path(api: API, vararg args: String?) = String.format(api.publicUrl(), *args.map { it.urlEncodeUtf8() }.toTypedArray())

abstract class BaseGet(private val path: String, private val query: Map<String, String>, private val user: User?) : GetRequest {
    override fun getUrl() = path
    override fun getParams(): Map<String, String> = query
    override fun getParamsWithListValue(): Map<String, Collection<String>> = GetRequest.DefaultImpls.getParamsWithListValue(this)
    override fun getCustomHeader(): Map<String, String> = GetRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = GetRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = GetRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = GetRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = GetRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = GetRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = user != null
    override fun getCurrentUser(): User? = user
    override fun isAckRequired() = GetRequest.DefaultImpls.isAckRequired(this)
}

abstract class BaseBody(private val path: String, private val body: JsonObject, private val user: User?) : PutRequest {
    override fun getUrl() = path
    override fun getRequestBody(): RequestBody = body.toRequestBody()
    override fun getCustomHeader(): Map<String, String> = PutRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = PutRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = PutRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = PutRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = PutRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = PutRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = user != null
    override fun getCurrentUser(): User? = user
    override fun isAckRequired() = PutRequest.DefaultImpls.isAckRequired(this)
}

class GetGroupChannelRequest(channelUrl: String) : BaseGet(path(API.GROUPCHANNELS_CHANNELURL, channelUrl), mapOf("show_member" to "true"), null) {
    /** The SDK's shape ([isInternal] asks no more of the server here). */
    constructor(channelUrl: String, @Suppress("UNUSED_PARAMETER") isInternal: Boolean) : this(channelUrl)
}

class GetMessageListRequest(channelUrl: String, ts: Long, prev: Int, next: Int, inclusive: Boolean, reverse: Boolean, customType: String?, messageType: String?, includeReactions: Boolean) :
    BaseGet(path(API.GROUPCHANNELS_CHANNELURL_MESSAGES, channelUrl), buildMap {
        put("message_ts", ts.toString())
        put("prev_limit", prev.toString())
        put("next_limit", next.toString())
        put("include", inclusive.toString())
        put("reverse", reverse.toString())
        put("include_reactions", includeReactions.toString())
        if (customType != null) put("custom_type", customType)
        if (messageType != null) put("message_type", messageType)
    }, null)

class GetMemberListRequest(channelUrl: String, token: String?, limit: Int, nicknameStartsWith: String?, stateFilter: String, order: String) :
    BaseGet(path(API.GROUPCHANNELS_CHANNELURL_MEMBERS, channelUrl), buildMap {
        put("token", token ?: "")
        put("limit", limit.toString())
        put("member_state_filter", stateFilter)
        put("order", order)
        if (nicknameStartsWith != null) put("nickname_startswith", nicknameStartsWith)
    }, null)

class GetOperatorListRequest(channelUrl: String, token: String?, limit: Int) :
    BaseGet(path(API.GROUPCHANNELS_CHANNELURL_OPERATORS, channelUrl), mapOf("token" to (token ?: ""), "limit" to limit.toString()), null)

class GetMyMutedInfoRequest(channelUrl: String, user: User) : BaseGet(path(API.GROUPCHANNELS_CHANNELURL_MUTE_USERID, channelUrl, user.userId), emptyMap(), user)

class JoinGroupChannelRequest(channelUrl: String, user: User) : BaseBody(path(API.GROUPCHANNELS_CHANNELURL_JOIN, channelUrl), JsonObject().apply { addProperty("user_id", user.userId) }, user)
class LeaveGroupChannelRequest(channelUrl: String, user: User) : BaseBody(path(API.GROUPCHANNELS_CHANNELURL_LEAVE, channelUrl), JsonObject().apply { addProperty("user_id", user.userId) }, user)
class FreezeChannelRequest(channelUrl: String, freeze: Boolean) : BaseBody(path(API.GROUPCHANNELS_CHANNELURL_FREEZE, channelUrl), JsonObject().apply { addProperty("freeze", freeze) }, null)
class SetChannelPushTriggerOptionRequest(channelUrl: String, user: User, option: String) : BaseBody(
    path(API.USERS_USERID_PUSHPREFERENCE_CHANNELURL, user.userId, channelUrl), JsonObject().apply { addProperty("push_trigger_option", option) }, user)

class BanUserRequest(channelUrl: String, userId: String, description: String?, seconds: Int) : PostRequest {
    private val delegate = object : BaseBody(path(API.GROUPCHANNELS_CHANNELURL_BAN, channelUrl), JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("description", description)
        addProperty("seconds", seconds)
    }, null) {}
    override fun getUrl() = delegate.url
    override fun getRequestBody() = delegate.requestBody
    override fun getCustomHeader() = delegate.customHeader
    override fun getOkHttpType() = delegate.okHttpType
    override fun getAutoRefreshSession() = delegate.autoRefreshSession
    override fun getLogEnabled() = delegate.logEnabled
    override fun getWaitUntilConnected() = delegate.waitUntilConnected
    override fun isSessionKeyRequired() = delegate.isSessionKeyRequired
    override fun isCurrentUserRequired() = delegate.isCurrentUserRequired
    override fun getCurrentUser() = delegate.currentUser
    override fun isAckRequired() = delegate.isAckRequired
}

open class SimplePost(private val path: String, private val body: RequestBody, private val user: User?) : PostRequest {
    override fun getUrl() = path
    override fun getRequestBody() = body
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

class AddReactionRequest(channelUrl: String, messageId: Long, key: String, user: User) : SimplePost(
    path(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS, channelUrl, messageId.toString()),
    JsonObject().apply { addProperty("reaction", key); addProperty("user_id", user.userId) }.toRequestBody(), user)

class RegisterPushTokenRequest(user: User, token: String) : SimplePost(
    path(API.USERS_USERID_PUSH_GCM, user.userId), JsonObject().apply { addProperty("gcm_reg_token", token) }.toRequestBody(), user)

class UploadFileRequest(body: RequestBody) : SimplePost(API.STORAGE_FILE.publicUrl(), body, null)

class DeleteReactionRequest(channelUrl: String, messageId: Long, private val key: String, private val user: User) : DeleteRequest {
    private val path = path(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS, channelUrl, messageId.toString())
    override fun getUrl() = path
    override fun getParams(): Map<String, String> = mapOf("reaction" to key, "user_id" to user.userId)
    override fun getParamsWithListValue(): Map<String, Collection<String>> = DeleteRequest.DefaultImpls.getParamsWithListValue(this)
    override fun getRequestBody(): RequestBody? = DeleteRequest.DefaultImpls.getRequestBody(this)
    override fun getCustomHeader(): Map<String, String> = DeleteRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = DeleteRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = DeleteRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = DeleteRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = DeleteRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = DeleteRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = true
    override fun getCurrentUser(): User = user
    override fun isAckRequired() = DeleteRequest.DefaultImpls.isAckRequired(this)
}

class UnregisterPushTokenRequest(private val user: User, token: String) : DeleteRequest {
    private val path = path(API.USERS_USERID_PUSH_GCM_TOKEN, user.userId, token)
    override fun getUrl() = path
    override fun getParams(): Map<String, String> = DeleteRequest.DefaultImpls.getParams(this)
    override fun getParamsWithListValue(): Map<String, Collection<String>> = DeleteRequest.DefaultImpls.getParamsWithListValue(this)
    override fun getRequestBody(): RequestBody? = DeleteRequest.DefaultImpls.getRequestBody(this)
    override fun getCustomHeader(): Map<String, String> = DeleteRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = DeleteRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession() = DeleteRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = DeleteRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = DeleteRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = DeleteRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = true
    override fun getCurrentUser(): User = user
    override fun isAckRequired() = DeleteRequest.DefaultImpls.isAckRequired(this)
}
