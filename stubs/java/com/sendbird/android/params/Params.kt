package com.sendbird.android.params

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.query.MemberListQuery
import java.io.File

/* Chat SDK replacement: the parameter objects the app fills. */

class UserMessageCreateParams @JvmOverloads constructor(var message: String = "") {
    /**
     * The SDK's UserMessageCreateParams has more settings than these, such as mentionedUserIds and
     * metaArrays. A message built from this class carries only its text, custom type, data and
     * parent message id.
     */
    var customType: String? = null
    var data: String? = null
    var parentMessageId: Long = 0
}

class FileMessageCreateParams() {
    constructor(fileUrl: String) : this() {
        this.fileUrl = fileUrl
    }

    var fileUrl: String? = null
    var file: File? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
    var customType: String? = null
    var data: String? = null
    var parentMessageId: Long = 0
}

class MessageListParams {
    var previousResultSize: Int = 20
    var nextResultSize: Int = 0
    var isInclusive: Boolean = false
    var isReverse: Boolean = false
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL
    var customType: String? = null
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()
    /** Only messages of these senders (all senders when null). */
    var senderUserIds: List<String>? = null
    /** Which replies are included (none: only messages that are not replies). */
    var replyType: com.sendbird.android.message.ReplyType = com.sendbird.android.message.ReplyType.NONE

    /** The custom types asked for, blanks dropped (empty: any type). */
    internal val refinedCustomTypes: Set<String> get() = customType?.takeIf { it.isNotEmpty() }?.let { setOf(it) } ?: emptySet()

    /** A copy of these settings (a collection keeps its own). */
    fun copy(): MessageListParams = MessageListParams().also {
        it.previousResultSize = previousResultSize
        it.nextResultSize = nextResultSize
        it.isInclusive = isInclusive
        it.isReverse = isReverse
        it.messageTypeFilter = messageTypeFilter
        it.customType = customType
        it.messagePayloadFilter = messagePayloadFilter
        it.senderUserIds = senderUserIds
        it.replyType = replyType
    }

    /** How many of [messages] are older than [ts]. */
    internal fun countLessThanTsMessages(messages: List<com.sendbird.android.message.BaseMessage>, ts: Long): Int = messages.count { it.createdAt < ts }

    /** How many of [messages] are newer than [ts]. */
    internal fun countGreaterThanTsMessages(messages: List<com.sendbird.android.message.BaseMessage>, ts: Long): Int = messages.count { it.createdAt > ts }

    companion object {
        /**
         * The params of one message-sync page: [limit] messages in [direction] (older for PREV,
         * newer for NEXT), all kinds, with every extra part of a message (the cache keeps whole
         * messages).
         */
        internal fun createMessageListParamsWithoutFilter(
            direction: com.sendbird.android.internal.caching.sync.MessageSync.Direction,
            limit: Int,
        ): MessageListParams = MessageListParams().apply {
            previousResultSize = if (direction == com.sendbird.android.internal.caching.sync.MessageSync.Direction.PREV) limit else 0
            nextResultSize = if (direction == com.sendbird.android.internal.caching.sync.MessageSync.Direction.NEXT) limit else 0
            isInclusive = true
            replyType = com.sendbird.android.message.ReplyType.ALL
            messagePayloadFilter = MessagePayloadFilter(includeMetaArray = true, includeReactions = true, includeThreadInfo = true, includeParentMessageInfo = true)
        }
    }
}

class MessageChangeLogsParams @JvmOverloads constructor(var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()) {
    /** Which replies the changelog includes. */
    var replyType: com.sendbird.android.message.ReplyType = com.sendbird.android.message.ReplyType.NONE

    companion object {
        /** The changelog params of the message sync: every extra part of a message and all replies. */
        internal fun createMessageChangeLogsParamsWithoutFilter(): MessageChangeLogsParams =
            MessageChangeLogsParams(MessagePayloadFilter(includeMetaArray = true, includeReactions = true, includeThreadInfo = true, includeParentMessageInfo = true))
                .apply { replyType = com.sendbird.android.message.ReplyType.ALL }
    }
}

class MemberListQueryParams @JvmOverloads constructor(
    var limit: Int = 20,
    var memberStateFilter: MemberStateFilter = MemberStateFilter.ALL,
    var order: MemberListQuery.Order = MemberListQuery.Order.MEMBER_NICKNAME_ALPHABETICAL,
    var nicknameStartsWithFilter: String? = null
)

class GroupChannelListQueryParams @JvmOverloads constructor(
    var limit: Int = 20,
    var includeEmpty: Boolean = true,
    var myMemberStateFilter: com.sendbird.android.channel.query.MyMemberStateFilter =
        com.sendbird.android.channel.query.MyMemberStateFilter.JOINED
) {
    /** A members filter (ChannelSync passes it on); none by default. */
    var filterMode: String? = null
    var filter: String? = null
}

/**
 * The SDK's InitParams constructor also takes a useCaching flag and a non-null Context. This one
 * takes no such flag, and its context may be null.
 */
class InitParams(val appId: String, val context: android.content.Context?) {
    /** The local cache's settings (the SDK's LocalCacheConfig); init keeps a validated copy. */
    var localCacheConfig: com.sendbird.android.caching.LocalCacheConfig = com.sendbird.android.caching.LocalCacheConfig()
}

/** Chat SDK replacement: the files of a multiple-files message. */
class MultipleFilesMessageCreateParams(var file: List<com.sendbird.android.message.UploadableFileInfo> = emptyList()) :
    BaseMessageCreateParams()

/** Chat SDK replacement: what the app's message params have in common (the scheduled ones name a send time). */
abstract class BaseMessageCreateParams {
    var customType: String? = null
    var data: String? = null
}

sealed class ScheduledBaseMessageCreateParams(val scheduledAt: Long) : BaseMessageCreateParams()

class ScheduledUserMessageCreateParams(scheduledAt: Long, var message: String) : ScheduledBaseMessageCreateParams(scheduledAt)

class ScheduledFileMessageCreateParams(scheduledAt: Long, var fileUrl: String) : ScheduledBaseMessageCreateParams(scheduledAt)


/** Chat SDK replacement: a group channel changelog's params (the changelog sync hands them to its request). */
class GroupChannelChangeLogsParams
