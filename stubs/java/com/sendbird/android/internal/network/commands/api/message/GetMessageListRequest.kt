package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.User

/**
 * Chat SDK replacement: a page of a channel's messages (open or group) around a message id
 * ([idOrTimestamp] Left) or a time (Right), with the params' limits, kinds and extra parts; replies
 * of [parentMessageId] only when it is set; on the [okHttpType] pool (the message sync uses its own).
 */
class GetMessageListRequest @JvmOverloads constructor(
    isOpenChannel: Boolean,
    channelUrl: String,
    parentMessageId: Long,
    idOrTimestamp: Either<Long, Long>,
    params: MessageListParams,
    checkingContinuousMessages: Boolean,
    private val okHttpType: OkHttpType = OkHttpType.DEFAULT,
) : GetRequest {
    private val path = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES else API.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl(),
        channelUrl.urlEncodeUtf8()
    )

    private val query: Map<String, String> = buildMap {
        when (idOrTimestamp) {
            is Either.Left -> put("message_id", idOrTimestamp.value.toString())
            is Either.Right -> put("message_ts", idOrTimestamp.value.toString())
        }
        put("prev_limit", params.previousResultSize.toString())
        put("next_limit", params.nextResultSize.toString())
        put("include", params.isInclusive.toString())
        put("reverse", params.isReverse.toString())
        params.messageTypeFilter.value?.let { put("message_type", it) }
        params.customType?.let { put("custom_type", it) }
        params.senderUserIds?.let { put("sender_ids", it.joinToString(",")) }
        put("include_reply_type", params.replyType.value)
        put("with_sorted_meta_array", params.messagePayloadFilter.includeMetaArray.toString())
        put("include_reactions", params.messagePayloadFilter.includeReactions.toString())
        put("include_thread_info", params.messagePayloadFilter.includeThreadInfo.toString())
        put("include_parent_message_info", params.messagePayloadFilter.includeParentMessageInfo.toString())
        if (parentMessageId > 0) put("parent_message_id", parentMessageId.toString())
        if (checkingContinuousMessages) put("checking_continuous_messages", "true")
    }

    override fun getUrl(): String = path
    override fun getParams(): Map<String, String> = query
    override fun getParamsWithListValue(): Map<String, Collection<String>> = GetRequest.DefaultImpls.getParamsWithListValue(this)
    override fun getCustomHeader(): Map<String, String> = GetRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = okHttpType
    override fun getAutoRefreshSession() = GetRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled() = GetRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected() = GetRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired() = GetRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun isCurrentUserRequired() = GetRequest.DefaultImpls.isCurrentUserRequired(this)
    override fun getCurrentUser(): User? = GetRequest.DefaultImpls.getCurrentUser(this)
    override fun isAckRequired() = GetRequest.DefaultImpls.isAckRequired(this)
}
