package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

/**
 * Chat SDK replacement: the time range of a channel's messages the SDK has loaded without a gap
 * (oldest to latest created_at).
 */
internal class MessageChunk(oldestTs: Long, latestTs: Long) {
    var oldestTs: Long = oldestTs
        private set
    var latestTs: Long = latestTs
        private set

    /** The oldest end of the channel's messages has been reached (a page before oldestTs came back short). */
    var isFull: Boolean = false
        internal set

    constructor(other: MessageChunk) : this(other.oldestTs, other.latestTs) {
        isFull = other.isFull
    }

    fun contains(ts: Long): Boolean = ts in oldestTs..latestTs

    fun isOlderThan(other: MessageChunk): Boolean = latestTs < other.oldestTs

    /** This range with [other] when they touch; the newer one alone when there is a gap; null only if both are null. */
    fun mergedOrNew(other: MessageChunk?): MessageChunk {
        if (other == null) return MessageChunk(this)
        if (isOlderThan(other)) return MessageChunk(other)
        if (other.isOlderThan(this)) return MessageChunk(this)
        return MessageChunk(minOf(oldestTs, other.oldestTs), maxOf(latestTs, other.latestTs)).also {
            // the merged range keeps the full mark of the side that holds its oldest end
            it.isFull = if (oldestTs <= other.oldestTs) isFull else other.isFull
        }
    }

    override fun toString(): String = "MessageChunk(oldestTs=$oldestTs, latestTs=$latestTs)"

    companion object {
        /** The range of a loaded page of messages; an empty page has none. */
        fun from(messages: List<BaseMessage>, isFull: Boolean = false): MessageChunk? =
            if (messages.isEmpty()) null else MessageChunk(messages.minOf { it.createdAt }, messages.maxOf { it.createdAt }).also { it.isFull = isFull }
    }
}

/** This chunk merged with [other] (see MessageChunk.mergedOrNew), or a copy of whichever exists; null when both are null. */
internal fun MessageChunk?.mergedOrNew(other: MessageChunk?): MessageChunk? = this?.mergedOrNew(other) ?: other?.let { MessageChunk(it) }

/** [first] merged with [second], or whichever exists; null when both are null. */
@JvmName("mergedOrNewOf")
internal fun mergedOrNew(first: MessageChunk?, second: MessageChunk?): MessageChunk? = first.mergedOrNew(second)
