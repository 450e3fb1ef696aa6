// Chat SDK replacement: the plain-SQLite message table (the SDK's MessageDaoImpl, not in the tree); same table and rules as the first commit's SqlcipherMessageDaoImpl.
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.transaction
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

internal class MessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : ContentProvider<BaseMessage>(writer, reader), MessageDao {

    override val tableName: String = TABLE

    override fun cursorToEntity(cursor: Cursor): BaseMessage? =
        BaseMessage.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")))

    override fun toContentValues(content: BaseMessage): ContentValues = ContentValues().apply {
        put("channel_url", content.channelUrl)
        put("channel_type", content.channelType.value)
        put("message_id", content.messageId)
        put("request_id", content.requestId)
        put("created_at", content.createdAt)
        put("updated_at", content.updatedAt)
        put("sending_status", content.sendingStatus.value)
        put("notification_message_status", content.notificationMessageStatus.value)
        put("custom_type", content.customType)
        put("sender_user_id", content.sender?.userId ?: "")
        put(
            "message_type",
            when (content) {
                is UserMessage -> MessageTypeFilter.USER.value
                is FileMessage -> MessageTypeFilter.FILE.value
                is AdminMessage -> MessageTypeFilter.ADMIN.value
                else -> ""
            }
        )
        put("parent_message_id", content.parentMessageId)
        put("is_reply_to_channel", content.isReplyToChannel)
        put("poll_id", if (content is UserMessage) content.poll?.id ?: 0L else 0L)
        put("serialized_data", content.serialize())
        put("auto_resend_registered", content.isAutoResendRegistered)
    }

    private fun countOf(selection: String?, args: Array<String>?): Int =
        query(TABLE, null, selection, args, null, null)?.use { it.count } ?: 0

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::count()")
        return countOf(null, null)
    }

    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus")
        return if (sendingStatus == null) {
            countOf("channel_url = ?", arrayOf(channelUrl))
        } else {
            countOf("channel_url = ? AND sending_status = ?", arrayOf(channelUrl, sendingStatus.value))
        }
    }

    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk: MessageChunk? = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$chunk")
        if (chunk == null) return 0
        return countOf(
            "channel_url = ? AND created_at >= ? AND created_at <= ?",
            arrayOf(channel.url, chunk.oldestTs.toString(), chunk.latestTs.toString())
        )
    }

    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::clear()")
        delete(TABLE, null, null)
    }

    /** The rows deleted and, when [sendingStatus] is given, the bytes their serialized_data held. */
    internal fun deleteAll(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus")
        var deletedSize = 0L
        val (selection, args) = if (sendingStatus != null) {
            val where = Where(channelUrl, sendingStatus)
            query(TABLE, DbSet.MESSAGE_COLUMNS_SERIALIZE, where.selection, where.args, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    deletedSize += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size
                }
            }
            where.selection to where.args
        } else {
            "channel_url = ?" to arrayOf(channelUrl)
        }
        return delete(TABLE, selection, args) to deletedSize
    }

    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")
        return transaction(writer) {
            var count = 0
            var size = 0L
            channelUrls.forEach { url ->
                val (c, s) = deleteAll(url, sendingStatus)
                count += c
                size += s
            }
            count to size
        }
    }

    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}")
        if (messageIds.isEmpty()) return 0
        return transaction(writer) {
            messageIds.sumOf { id ->
                delete(TABLE, "channel_url = ? AND message_id = ?", arrayOf(channelUrl, id.toString())).also {
                    Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$id] affectedRows : $it")
                }
            }
        }
    }

    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        return delete(TABLE, "channel_url = ? AND created_at <= ?", arrayOf(channelUrl, ts.toString())).also {
            Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $it")
        }
    }

    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")
        val values = toContentValues(message)
        return transaction(writer) {
            deleteLocalMessage(channelUrl, message)
            val retval = try {
                writer.insertOrThrow(TABLE, null, values)
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }
            if (retval != -1L && message.hasChildMessages()) {
                updateParentMessageInChildMessages(message.channelUrl, message)
            }
            retval
        }
    }

    private fun updateParentMessageInChildMessages(channelUrl: String, message: BaseMessage) {
        Logger.devt(PredefinedTag.DB, "updateParentMessageInChildMessage, channelUrl: $channelUrl, parent messageId: ${message.messageId}")
        query(
            TABLE,
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND parent_message_id = ?",
            arrayOf(channelUrl, message.messageId.toString()),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursorToEntity(cursor)?.run {
                    applyParentMessage(message)
                    update(channelUrl, this)
                }
            }
        }
    }

    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::deleteLocalMessages()")
        return transaction(writer) { messages.map { deleteLocalMessage(channelUrl, it) } }
    }

    /** Removes the unsent rows with the message's request id; a SUCCEEDED row stays. */
    private fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean =
        delete(
            TABLE,
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)
        ) >= 1

    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        return transaction(writer) {
            messages.filter { deleteFailedMessage(channel, it) }.map { it.requestId }
        }
    }

    private fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
        if (message.sendingStatus != SendingStatus.FAILED) return false
        return delete(
            TABLE,
            "channel_url = ? AND request_id = ? AND sending_status = ?",
            arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
        ) >= 1
    }

    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        return delete(TABLE, "channel_url = ? AND sending_status = ?", arrayOf(channel.url, SendingStatus.FAILED.value)) >= 1
    }

    /** Changes the stored row only when it is not newer than [message]. */
    override fun update(channelUrl: String, message: BaseMessage): Long =
        update(
            TABLE,
            toContentValues(message),
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        )

    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) return false
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::upsertAll() count: ${messages.size}")
        return transaction(writer) {
            messages.forEach { upsert(channelUrl, it) }
            true
        }
    }

    override fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean {
        Logger.devt(PredefinedTag.DB, "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus")
        return transaction(writer) {
            Where(channelUrl, SendingStatus.SUCCEEDED)
                .and("created_at < ?", ts.toString())
                .and("notification_message_status != ?", messageStatus.value)
                .load()
                .forEach {
                    it.notificationMessageStatus = messageStatus
                    update(channelUrl, it)
                }
            true
        }
    }

    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        transaction(writer) {
            polls.forEach { poll ->
                val message = get(channelUrl, poll.messageId)
                if (message is UserMessage && message.applyPoll(poll)) upsert(channelUrl, message)
            }
        }
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        transaction(writer) {
            val message = get(channelUrl, pollUpdateEvent.messageId)
            if (message is UserMessage) {
                message.poll?.applyPollUpdateEvent(pollUpdateEvent)
                upsert(channelUrl, message)
            }
        }
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        transaction(writer) {
            val message = get(channelUrl, pollVoteEvent.messageId)
            if (message is UserMessage) {
                message.poll?.applyPollVoteEvent(pollVoteEvent)
                upsert(channelUrl, message)
            }
        }
    }

    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::getMessage()")
        return query(
            TABLE,
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND message_id = ?",
            arrayOf(channelUrl, messageId.toString()),
            null
        )?.use { if (it.moveToFirst()) cursorToEntity(it) else null }
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        return Where(channel.url, SendingStatus.PENDING).load("created_at ASC")
    }

    override fun loadAllPendingMessages(): MutableList<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        return Where(null, SendingStatus.PENDING).load("created_at ASC")
    }

    /** Marks stale pending messages FAILED and returns those still pending, in one transaction. */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled")
        return transaction(writer) {
            val now = System.currentTimeMillis()
            loadAllPendingMessages().forEach {
                when {
                    !it.isAutoResendRegistered -> {
                        val clone = BaseMessage.clone(it) ?: return@forEach
                        clone.sendingStatus = SendingStatus.FAILED
                        clone._errorCode = 800180
                        upsert(it.channelUrl, clone)
                    }
                    !autoResendEnabled || it.createdAt < now - TIME_TO_KEEP_AUTO_RESEND -> {
                        val clone = BaseMessage.clone(it) ?: return@forEach
                        clone.sendingStatus = SendingStatus.FAILED
                        clone.isAutoResendRegistered = false
                        upsert(it.channelUrl, clone)
                    }
                }
            }
            loadAllPendingMessages()
        }
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        return Where(null, SendingStatus.PENDING).and("auto_resend_registered = 1").load("created_at ASC")
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        return Where(channel.url, SendingStatus.FAILED).load("created_at ASC")
    }

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        return Where(null, SendingStatus.FAILED).load("created_at ASC")
    }

    /** Ascending around [currentTs]: earlier, equal, then later messages; reversed when params.isReverse. */
    override fun loadMessages(currentTs: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::loadMessages(), ts=$currentTs, channel: ${channel.url}, params: $params")
        val result = mutableListOf<BaseMessage>()
        if (params.nextResultSize > 0) {
            val next = succeeded(channel, params).and("created_at > ?", currentTs.toString())
                .load("created_at ASC", params.nextResultSize)
            Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}, listSize: ${next.size}")
            result.addAll(next)
        }
        if ((params.previousResultSize > 0 && params.nextResultSize > 0) || params.isInclusive) {
            val equal = succeeded(channel, params).and("created_at = ?", currentTs.toString()).load("created_at ASC")
            Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: ${equal.size}")
            result.addAll(0, equal)
        }
        if (params.previousResultSize > 0) {
            val where = succeeded(channel, params).and("created_at < ?", currentTs.toString())
            val offsetTs = channel.eitherGroupOrFeed { it.messageOffsetTimestamp } ?: 0L
            if (offsetTs > 0L) where.and("created_at > ?", offsetTs.toString())
            val prev = where.load("created_at DESC", params.previousResultSize).reversed()
            Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}, listSize: ${prev.size}")
            result.addAll(0, prev)
        }
        Logger.devt(PredefinedTag.DB, ">> MessageDaoImpl::loadMessages(). total size: ${result.size}")
        return if (params.isReverse) result.reversed() else result
    }

    private fun succeeded(channel: BaseChannel, params: MessageListParams): Where {
        val where = Where(channel.url, SendingStatus.SUCCEEDED)
        if (params.messageTypeFilter != MessageTypeFilter.ALL) where.and("message_type = ?", params.messageTypeFilter.value.orEmpty())
        params.senderUserIds?.let { ids ->
            where.and("sender_user_id IS NOT NULL AND sender_user_id IN ${placeholders(ids.size)}", *ids.toTypedArray())
        }
        val customTypes = params.refinedCustomTypes
        if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
            where.and("custom_type IS NOT NULL AND custom_type IN ${placeholders(customTypes.size)}", *customTypes.toTypedArray())
        }
        when (params.replyType) {
            ReplyType.NONE -> where.and("parent_message_id <= 0")
            ReplyType.ONLY_REPLY_TO_CHANNEL -> where.and("(parent_message_id <= 0 OR is_reply_to_channel = 1)")
            else -> {}
        }
        return where
    }

    private fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",", "(", ")")

    /** A WHERE clause on the table with its values as parameters: the sending status, and the channel when given. */
    private inner class Where(channelUrl: String?, sendingStatus: SendingStatus) {
        private val clause = StringBuilder("sending_status = ?")
        private val values = mutableListOf(sendingStatus.value)

        init {
            if (channelUrl != null) and("channel_url = ?", channelUrl)
        }

        val selection: String get() = clause.toString()
        val args: Array<String> get() = values.toTypedArray()

        fun and(condition: String, vararg conditionArgs: String): Where = apply {
            clause.append(" AND ").append(condition)
            values.addAll(conditionArgs)
        }

        /** A limit below 0 means none; rows that fail to turn back into a message are skipped. */
        fun load(order: String? = null, limit: Int = -1): MutableList<BaseMessage> {
            Logger.devt(PredefinedTag.DB, "loadMessage(), where: $selection, order: $order, limit: $limit")
            return mutableListOf<BaseMessage>().apply {
                query(TABLE, DbSet.MESSAGE_COLUMNS_SERIALIZE, selection, args, order, if (limit >= 0) limit.toString() else null)
                    ?.use { cursor -> while (cursor.moveToNext()) cursorToEntity(cursor)?.let { add(it) } }
                Logger.devt(PredefinedTag.DB, "++ total fetched message size=$size")
            }
        }
    }

    private companion object {
        const val TABLE = "sendbird_message_table"
    }
}
