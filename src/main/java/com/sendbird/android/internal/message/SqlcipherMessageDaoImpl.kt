/*
 * Keeps chat messages in an SQLCipher-encrypted table, with each message stored as a serialized
 * blob next to plain columns such as channel, timestamps, sending status, type, sender, parent and
 * poll. Those columns exist so that SQL can filter and order rows, while cursorToEntity rebuilds
 * full objects from the blob. Writes go through the writer handle, and multi-step changes run
 * inside writer.cipherTransaction so that they commit together. Reads build a SQLiteQueryBuilder
 * with createQueryBuilder and optionally applyTo, then run it on the reader through loadMessages.
 * upsert is the central write path: it drops unsent copies with the same request ID, inserts, and
 * falls back to an update guarded by updated_at.
 */
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.DBToContentValuesClosure1x1
import com.sendbird.android.internal.caching.DBToEntityClosure
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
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
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import android.database.sqlite.SQLiteConstraintException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

/**
 * Takes separate writer and reader database handles. Queries run on reader and mutations on
 * writer, and the superclass supplies query, delete, insertOrThrow and update.
 */
internal class SqlcipherMessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : SqlcipherContentProvider<BaseMessage>(writer, reader), MessageDao {

    /**
     * Rebuilds a message from the serialized_data blob of the current cursor row. The cursor must
     * already be positioned on a row. The result is null when the blob cannot be decoded, and
     * callers skip null entries.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // With entityClass set to BaseMessage::class, the message group of cases below matches,
        // and the blob is decoded by BaseMessage.buildFromSerializedData.
        val entityClass: KClass<*> = BaseMessage::class

        return when (entityClass) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class ->
                BaseChannel.buildFromSerializedData(serializedData)?.let { channel ->
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // A synced_range_oldest of 0 or less is treated as having no stored synced
                    // range, so no range is applied to the channel.
                    if (oldest > 0L) {
                        val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        channel.eitherGroupOrFeed(DBToEntityClosure(oldest, latest, prevDone))
                    }
                    channel as? BaseMessage
                }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class ->
                BaseMessage.buildFromSerializedData(serializedData)

            else -> null
        }
    }

    /**
     * Flattens a message into column values. Every field used in a WHERE clause elsewhere in this
     * class gets its own column, and the complete object also goes into serialized_data for
     * cursorToEntity.
     */
    override fun toContentValues(content: BaseMessage): ContentValues = ContentValues().apply {
        val entityClass: KClass<*> = BaseMessage::class
        when (entityClass) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val baseChannel = content as BaseChannel
                baseChannel.eitherGroupOrFeed(DBToContentValuesClosure1x1(this))
                put("serialized_data", baseChannel.serialize())
                put("channel_type", baseChannel.channelType.value)
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                put("channel_url", content.channelUrl)
                put("channel_type", content.channelType.value)
                put("message_id", content.messageId)
                put("request_id", content.requestId)
                put("created_at", content.createdAt)
                put("updated_at", content.updatedAt)
                put("sending_status", content.sendingStatus.value)
                put("notification_message_status", content.notificationMessageStatus.value)
                put("custom_type", content.customType)
                // A message without a sender is stored with an empty string rather than NULL, so
                // it never matches a sender_user_id IN (...) filter built by applyTo.
                put("sender_user_id", content.sender?.userId ?: "")
                // message_type holds the MessageTypeFilter value for the concrete subclass.
                // applyTo compares it directly with MessageTypeFilter.value when a type filter is
                // set.
                put(
                    "message_type",
                    when (content) {
                        is UserMessage -> MessageTypeFilter.USER.value
                        is FileMessage -> MessageTypeFilter.FILE.value
                        is AdminMessage -> MessageTypeFilter.ADMIN.value
                        else -> "" // BaseMessage case, use empty string
                    }
                )
                put("parent_message_id", content.parentMessageId)
                put("is_reply_to_channel", content.isReplyToChannel)
                // poll_id is 0 both for non-user messages and for user messages without a poll.
                if (content is UserMessage) {
                    put("poll_id", content.poll?.id ?: 0L)
                } else {
                    put("poll_id", 0)
                }
                put("serialized_data", content.serialize())
                // This flag is read back by loadAutoResendRegisteredMessages, which selects
                // auto_resend_registered = 1, and it also drives the branches in
                // deleteInvalidAndLoadAllPendingMessages.
                put("auto_resend_registered", content.isAutoResendRegistered)
            }
        }
    }

    override fun getTableName(): String = "sendbird_message_table"

    /**
     * Counts rows by running a full table query and reading cursor.count. A null cursor counts as
     * 0.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        return query(
            "sendbird_message_table",
            null,
            null,
            null,
            null,
            null
        )?.use { it.count } ?: 0
    }

    /**
     * A null sendingStatus counts every row of the channel, and a non-null one restricts the count
     * to that status.
     */
    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(
            PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). channelUrl: $channelUrl, " +
                    "sendingStatus: $sendingStatus"
        )
        val sh: String
        val strArg = if (sendingStatus == null) {
            sh = "channel_url = ?"
            arrayOf(channelUrl)
        } else {
            sh = "channel_url = ? AND sending_status = ?"
            arrayOf(channelUrl, sendingStatus.value)
        }

        return query(
            "sendbird_message_table",
            null,
            sh,
            strArg,
            null,
            null
        )?.use { cursor ->
            val count = cursor.count
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::count(). count: $count"
            )
            count
        } ?: 0
    }

    /**
     * Counts messages whose created_at falls inside the channel's chunk, inclusive at both ends.
     * For example, oldestTs 1000 and latestTs 2000 count rows stamped from 1000 through 2000. A
     * channel with no chunk returns 0 without querying.
     */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk: MessageChunk? = channel.eitherGroupOrFeed(SqlcipherMessageDaoImplGetCountInChunkMessageChunkClosure)
        val selection = "channel_url = ? AND " +
                "created_at >= ? AND " +
                "created_at <= ?"
        Logger.devt(
            PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url})" +
                    ". chunk=$chunk"
        )

        if (chunk == null) {
            return 0
        }
        val selectionArgs = arrayOf(
            channel.url,
            chunk.oldestTs.toString(),
            chunk.latestTs.toString()
        )
        return query(
            "sendbird_message_table",
            null,
            selection,
            selectionArgs,
            null,
            null
        )?.use { cursor ->
            val count = cursor.count
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $count"
            )
            count
        } ?: 0
    }

    /**
     * Removes every row of the message table for all channels.
     */
    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        delete("sendbird_message_table", null, null)
    }

    /**
     * Returns the number of deleted rows paired with the total byte length of their
     * serialized_data blobs. The byte total is only computed when sendingStatus is given; with a
     * null status every row of the channel is deleted and the size stays 0.
     */
    internal fun deleteAll(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus"
        )
        var deletedAttachmentSize = 0L
        val (selection, selectionArgs) = if (sendingStatus != null) {
            // The blobs are read before the delete, because after the delete their sizes can no
            // longer be measured.
            createQueryBuilder(
                channelUrl = channelUrl,
                sendingStatus = sendingStatus
            ).query(
                reader,
                DbSet.MESSAGE_COLUMNS_SERIALIZE,
                null,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                if (!cursor.isAfterLast) {
                    // A fresh cursor sits before the first row. On an empty result isAfterLast is
                    // already true, so the loop below does not run.
                    cursor.moveToFirst()
                }
                while (!cursor.isAfterLast) {
                    deletedAttachmentSize += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size
                    cursor.moveToNext()
                }
            }
            "channel_url = ? AND sending_status = ?" to
                    arrayOf(channelUrl, sendingStatus.value)
        } else {
            "channel_url = ?" to arrayOf(channelUrl)
        }
        val affectedRows = delete(
            "sendbird_message_table",
            selection,
            selectionArgs
        )
        return affectedRows to deletedAttachmentSize
    }

    /**
     * Runs the per-channel deletion inside one writer transaction. The AtomicReference
     * accumulators start at 0 and 0L and are handed to SqlcipherMessageDaoImplDeleteAllClosure2
     * together with this DAO.
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")
        val totalDeletedCount = AtomicReference<Int?>(0)
        val totalDeletedSize = AtomicReference<Long?>(0L)
        return writer.cipherTransaction(
            SqlcipherMessageDaoImplDeleteAllClosure2(channelUrls, totalDeletedCount, totalDeletedSize, this, sendingStatus)
        )
    }

    /**
     * VACUUM rebuilds the database file to reclaim space left by deleted rows. SQLite rejects it
     * inside an open transaction, so it must not be called from within cipherTransaction.
     */
    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}"
        )
        // An empty ID list returns 0 without opening a transaction.
        if (messageIds.isEmpty()) {
            return 0
        }
        val deletedCount = AtomicReference<Int?>(0)
        return writer.cipherTransaction(
            SqlcipherMessageDaoImplDeleteAllByIdsClosure(messageIds, deletedCount, channelUrl, this)
        )
    }

    /**
     * The bound is inclusive: a message stamped exactly at ts is deleted too.
     */
    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        return delete(
            "sendbird_message_table",
            "channel_url = ? AND created_at <= ?",
            arrayOf(channelUrl, ts.toString())
        ).also { affectedRows ->
            Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
        }
    }


    /**
     * Writes a message whether or not a row for it already exists, all inside one transaction. It
     * returns the new row ID after an insert, or the affected-row count after a fallback update,
     * where 0 means the stored copy was newer.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")

        // Column values are built before the transaction starts so that the transaction only
        // performs database work.
        val values = toContentValues(message)

        return writer.cipherTransaction {
            // Delete local messages with the same request ID before inserting
            deleteLocalMessage(channelUrl, message)

            // Attempt to insert the message; use update if insertion fails
            val retval = try {
                // A constraint violation here means a row for the message already exists. The
                // catch turns the insert into update, which only overwrites when the stored
                // updated_at is not newer than the incoming one.
                super.insertOrThrow("sendbird_message_table", values)
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }

            // Update child messages if this message has any
            if (retval != -1L && message.hasChildMessages()) {
                // Children reference the parent by parent_message_id, so each stored reply is
                // refreshed with this parent's new state.
                updateParentMessageInChildMessages(message.channelUrl, message)
            }

            retval
        }
    }

    /**
     * Loads every stored reply whose parent_message_id equals this message's ID, applies the
     * parent to each decoded reply, and writes it back through update. Replies whose blob cannot
     * be decoded are left unchanged.
     */
    private fun updateParentMessageInChildMessages(channelUrl: String, message: BaseMessage) {
        Logger.devt(
            PredefinedTag.DB, "updateParentMessageInChildMessage, " +
                    "channelUrl: $channelUrl, parent messageId: ${message.messageId}"
        )

        val selection = arrayOf(channelUrl, message.messageId.toString())

        query(
            "sendbird_message_table",
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND parent_message_id = ?",
            selection,
            null
        )?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                cursorToEntity(cursor)?.run {
                    applyParentMessage(message)
                    update(channelUrl, this)
                }
                cursor.moveToNext()
            }
        }
    }

    /**
     * Deletes each message's unsent local copy inside one transaction. The per-message booleans
     * come from SqlcipherMessageDaoImplDeleteLocalMessagesClosure.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")
        return writer.cipherTransaction(
            SqlcipherMessageDaoImplDeleteLocalMessagesClosure(messages, this, channelUrl)
        )
    }

    /**
     * Deletes rows in the channel that share the message's request ID and are not SUCCEEDED, such
     * as pending or failed local copies. A confirmed row with the same request ID is kept. Returns
     * true when at least one row was removed.
     */
    internal fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean {
        val affectedRows = delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? " +
                    "AND NOT sending_status = ?",
            arrayOf(
                channelUrl,
                message.requestId,
                SendingStatus.SUCCEEDED.value
            )
        )
        return affectedRows >= 1
    }

    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        return writer.cipherTransaction(
            SqlcipherMessageDaoImplDeleteFailedMessagesClosure(messages, this, channel)
        )
    }


    /**
     * Only a message whose in-memory status is FAILED is considered, and the row must still be
     * FAILED in the table. A pending or succeeded message returns false without touching the
     * database.
     */
    internal fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
        if (message.sendingStatus != SendingStatus.FAILED) return false
        val affectedRows = delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? " +
                    "AND sending_status = ?",
            arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
        )
        return affectedRows >= 1
    }

    /**
     * Returns true only when at least one failed row existed and was removed from the channel.
     */
    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        val affectedRows = delete(
            "sendbird_message_table",
            "channel_url = ? AND sending_status = ?",
            arrayOf(channel.url, SendingStatus.FAILED.value)
        )
        return affectedRows >= 1
    }

    /**
     * The updated_at <= ? condition lets an update through only when the stored row is not newer
     * than the incoming message. For example, a stored updated_at of 500 is replaced by a message
     * stamped 600, but not by one stamped 400. The row count is widened to Long to match upsert's
     * return type.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long =
        super.update(
            "sendbird_message_table",
            toContentValues(message),
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        ).toLong()

    /**
     * An empty list returns false and opens no transaction. Otherwise all messages are written in
     * one transaction through SqlcipherMessageDaoImplUpsertAllClosure.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) {
            return false
        }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")
        return writer.cipherTransaction(
            SqlcipherMessageDaoImplUpsertAllClosure(messages, this, channelUrl)
        )
    }

    override fun updateAllNotificationStatusBefore(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationMessageStatus,
    ): Boolean {
        Logger.devt(
            PredefinedTag.DB,
            "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts," +
                    " messageStatus: $messageStatus"
        )
        // Each matching message is decoded, its status is changed, and it is written back through
        // update. Because the message was just read from the table, its updated_at equals the
        // stored value and passes the guard. The method returns true even when no rows matched.
        return writer.cipherTransaction {
            loadNotMatchedStatusMessagesBeforeTs(channelUrl, ts, messageStatus).forEach {
                it.notificationMessageStatus = messageStatus
                update(channelUrl, it)
            }
            true
        }
    }

    override fun updatePollToMessages(
        channelUrl: String,
        polls: List<Poll>,
    ) {
        writer.cipherTransaction(
            SqlcipherMessageDaoImplUpdatePollToMessagesClosure(polls, this, channelUrl)
        )
    }


    override fun updatePollUpdateEventToMessage(
        channelUrl: String,
        pollUpdateEvent: PollUpdateEvent,
    ) {
        // The read and the write share one transaction, so the poll change is applied to the
        // current stored copy of the message.
        writer.cipherTransaction {
            val message = get(channelUrl, pollUpdateEvent.messageId)

            // Messages that are missing or are not UserMessage end the transaction block without
            // writing. A user message without a poll is still re-upserted unchanged.
            if (message !is UserMessage) return@cipherTransaction
            val poll = message.poll
            poll?.applyPollUpdateEvent(pollUpdateEvent)
            upsert(channelUrl, message)
        }
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        // Follows the same read, apply and upsert path as updatePollUpdateEventToMessage, but
        // applies a vote event to the poll.
        writer.cipherTransaction {
            val message = get(channelUrl, pollVoteEvent.messageId)

            if (message !is UserMessage) return@cipherTransaction
            val poll = message.poll
            poll?.applyPollVoteEvent(pollVoteEvent)
            upsert(channelUrl, message)
        }
    }

    /**
     * Only the first matching row is decoded. An empty result returns null, and so does a blob
     * that fails to decode.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")
        return query(
            "sendbird_message_table",
            DbSet.MESSAGE_COLUMNS_SERIALIZE,
            "channel_url = ? AND message_id = ?",
            arrayOf(channelUrl, messageId.toString()),
            null
        )?.use {
            if (it.isAfterLast) return@use null
            it.moveToFirst()
            cursorToEntity(it)
        }
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        return createQueryBuilder(
            channelUrl = channel.url,
            sendingStatus = SendingStatus.PENDING
        ).loadMessages(order = "created_at ASC")
    }

    override fun loadAllPendingMessages(): MutableList<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        return createQueryBuilder(channelUrl = null, sendingStatus = SendingStatus.PENDING)
            .loadMessages(order = "created_at ASC")
    }

    /**
     * Inside one transaction, each pending message is sorted into one of three outcomes: failed as
     * not registered, failed as expired or with auto-resend disabled, or kept pending. The method
     * then returns the messages that are still pending.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled")

        return writer.cipherTransaction {
            val now = System.currentTimeMillis()
            loadAllPendingMessages().forEach {
                when {
                    !it.isAutoResendRegistered -> {
                        // Messages never registered for auto-resend become FAILED with error code
                        // 800180. upsert first deletes the pending row, matched by request ID and
                        // not SUCCEEDED, and then inserts the failed clone in its place. Messages
                        // whose clone is null are skipped and stay pending.
                        val clone = BaseMessage.clone(it) ?: return@forEach
                        clone.sendingStatus = SendingStatus.FAILED
                        clone._errorCode = 800180
                        upsert(it.channelUrl, clone)
                    }

                    // Registered messages become FAILED and unregistered when auto-resend is off
                    // or when they were created more than TIME_TO_KEEP_AUTO_RESEND milliseconds
                    // ago. Registered messages that are recent, with auto-resend enabled, fall
                    // through both cases and stay pending.
                    !autoResendEnabled || it.createdAt < now - TIME_TO_KEEP_AUTO_RESEND -> {
                        val clone = BaseMessage.clone(it) ?: return@forEach
                        clone.sendingStatus = SendingStatus.FAILED
                        clone.isAutoResendRegistered = false
                        upsert(it.channelUrl, clone)
                    }
                }
            }
            // Reloaded after the updates, so the list only holds rows that are still PENDING.
            loadAllPendingMessages()
        }
    }

    /**
     * appendWhere concatenates onto the status clause built by createQueryBuilder, which produces
     * sending_status = 'pending value' AND auto_resend_registered = 1 across all channels.
     */
    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        return createQueryBuilder(channelUrl = null, sendingStatus = SendingStatus.PENDING).apply {
            appendWhere(" AND ")
            appendWhere("auto_resend_registered = 1")
        }.loadMessages(order = "created_at ASC")
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        return createQueryBuilder(
            channelUrl = channel.url,
            sendingStatus = SendingStatus.FAILED
        ).loadMessages(order = "created_at ASC")
    }

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        return createQueryBuilder(channelUrl = null, sendingStatus = SendingStatus.FAILED)
            .loadMessages(order = "created_at ASC")
    }

    /**
     * Builds an ascending window of succeeded messages around currentTs: up to previousResultSize
     * older ones, optionally those exactly at currentTs, and up to nextResultSize newer ones.
     * Every part goes through applyTo, so the params filters hold for all of them.
     */
    override fun loadMessages(
        currentTs: Long,
        channel: BaseChannel,
        params: MessageListParams,
    ): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(), " +
                    "ts=$currentTs, channel: ${channel.url}, params: $params"
        )
        val result = mutableListOf<BaseMessage>()

        // load next messages first
        if (params.nextResultSize > 0) {
            val nextResultSize = params.nextResultSize
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at > $currentTs")
            }
            val nextMessages = builder.loadMessages(
                order = "created_at ASC",
                limit = nextResultSize
            )
            Logger.devt(
                PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages()." +
                        " nextResultSize: $nextResultSize, listSize: ${nextMessages.size}"
            )
            result.addAll(nextMessages)
        }

        // Messages stamped exactly currentTs are loaded, with no limit, when the params are
        // inclusive or when both directions are requested. They are placed before the newer
        // messages.
        if ((params.previousResultSize > 0 && params.nextResultSize > 0) || params.isInclusive) {
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at = $currentTs")
            }
            val equalMessages = builder.loadMessages(order = "created_at ASC")
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: ${equalMessages.size}"
            )
            result.addAll(0, equalMessages)
        }

        // load previous messages
        if (params.previousResultSize > 0) {
            val prevResultSize = params.previousResultSize
            val builder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at < $currentTs")
                // When the value produced by SqlcipherMessageDaoImplLoadMessagesOffsetClosure for
                // this channel is positive, older messages are also bounded from below by it,
                // exclusively. A null value is treated as 0, which adds no bound.
                val offsetTs = channel.eitherGroupOrFeed(SqlcipherMessageDaoImplLoadMessagesOffsetClosure) ?: 0L
                if (offsetTs > 0L) {
                    appendWhere(" AND ")
                    appendWhere("created_at > $offsetTs")
                }
            }
            // Sorting DESC with the limit selects the messages closest to currentTs, and reversing
            // puts them back in ascending order. For example, with currentTs 100,
            // previousResultSize 2, nextResultSize 1 and rows at 90, 95, 98, 100, 105 and 110, the
            // query yields 98 and 95, which become 95 and 98. The full result is then 95, 98, 100,
            // 105.
            val prevMessages =
                builder.loadMessages(
                    order = "created_at DESC",
                    limit = prevResultSize
                ).reversed()
            Logger.devt(
                PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages()." +
                        " prevResultSize: $prevResultSize, listSize: ${prevMessages.size}"
            )
            result.addAll(0, prevMessages)
        }

        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). total size: ${result.size}")

        // isReverse only flips the final assembled list. Which messages are chosen stays the same.
        return if (params.isReverse) {
            result.reversed()
        } else {
            result
        }
    }

    /**
     * Selects succeeded messages in the channel created strictly before ts whose
     * notification_message_status differs from messageStatus. Rows that already have the target
     * status are not loaded.
     */
    private fun loadNotMatchedStatusMessagesBeforeTs(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationMessageStatus,
    ): MutableList<BaseMessage> {
        return createQueryBuilder(
            channelUrl = channelUrl,
            sendingStatus = SendingStatus.SUCCEEDED
        ).apply {
            appendWhere(" AND ")
            appendWhere("created_at < $ts")
            appendWhere(" AND ")
            appendWhere("notification_message_status != ")
            appendWhereEscapeString(messageStatus.value)
        }.loadMessages()
    }

    /**
     * Runs the builder on the reader with its accumulated WHERE clause, the given order, and an
     * optional limit. A negative limit means no LIMIT clause. Rows that fail to decode are left
     * out, so the list can be shorter than the number of rows.
     */
    private fun SQLiteQueryBuilder.loadMessages(
        order: String? = null,
        limit: Int = -1,
    ): MutableList<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadMessage(), query builder: $this, order: $order, limit: $limit")
        return mutableListOf<BaseMessage>().apply {
            query(
                reader,
                DbSet.MESSAGE_COLUMNS_SERIALIZE,
                null,
                null,
                null,
                null,
                order,
                if (limit >= 0) limit.toString() else null
            )?.use { cursor ->
                if (!cursor.isAfterLast) {
                    cursor.moveToFirst()
                }
                while (!cursor.isAfterLast) {
                    cursorToEntity(cursor)?.let { message -> add(message) }
                    cursor.moveToNext()
                }
            }
            Logger.devt(PredefinedTag.DB, "++ total fetched message size=$size")
        }
    }

    /**
     * Every query built here filters on sending status first. A null channelUrl leaves the query
     * unscoped across all channels. appendWhereEscapeString puts the values in as quoted SQL
     * string literals.
     */
    private fun createQueryBuilder(
        channelUrl: String?,
        sendingStatus: SendingStatus,
    ): SQLiteQueryBuilder = SQLiteQueryBuilder().apply {
        tables = "sendbird_message_table"
        appendWhere("sending_status = ")
        appendWhereEscapeString(sendingStatus.value)
        if (channelUrl != null) {
            appendWhere(" AND ")
            appendWhere("channel_url = ")
            appendWhereEscapeString(channelUrl)
        }
    }

    /**
     * Message list queries only read SUCCEEDED rows, so pending and failed local messages never
     * appear in loadMessages.
     */
    private fun createQueryBuilderForSucceeded(
        channel: BaseChannel,
        params: MessageListParams,
    ): SQLiteQueryBuilder {
        return createQueryBuilder(channel.url, SendingStatus.SUCCEEDED).applyTo(params)
    }

    /**
     * Narrows the builder with the params filters, each joined with AND. An ALL type filter, a
     * null sender list, and a custom-type set that is empty or contains "*" each add nothing.
     */
    private fun SQLiteQueryBuilder.applyTo(params: MessageListParams): SQLiteQueryBuilder {
        with(params) {
            if (messageTypeFilter != MessageTypeFilter.ALL) {
                appendWhere(" AND ")
                appendWhere("message_type = ")
                appendWhereEscapeString(messageTypeFilter.value)
            }

            senderUserIds?.let { senderIds ->
                appendWhere(" AND ")
                appendWhere(
                    "sender_user_id IS NOT NULL AND " +
                            "sender_user_id IN ${toQueryString(senderIds)}"
                )
            }

            val customTypes = refinedCustomTypes
            if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
                appendWhere(" AND ")
                appendWhere(
                    "custom_type IS NOT NULL AND " +
                            "custom_type IN ${toQueryString(customTypes.toList())}"
                )
            }

            // NONE keeps only top-level messages, meaning parent_message_id <= 0.
            // ONLY_REPLY_TO_CHANNEL also keeps replies flagged with is_reply_to_channel. Any other
            // reply type adds no condition, so every reply is included.
            when (replyType) {
                ReplyType.NONE -> {
                    appendWhere(" AND ")
                    appendWhere("parent_message_id <= 0")
                }

                ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                    appendWhere(" AND ")
                    appendWhere(
                        "(parent_message_id <= 0 " +
                                "OR is_reply_to_channel = 1)"
                    )
                }

                else -> {} // NOP
            }
        }
        return this
    }

}
