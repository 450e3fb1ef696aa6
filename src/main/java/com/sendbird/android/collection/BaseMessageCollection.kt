/*
 * Reads the timestamp span of a message list from only its first and last elements, so callers
 * must keep the list sorted by createdAt, ascending or descending; shouldFillMore checks endTs
 * against that span through tsRangeIfSorted.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseMessage

// More messages are needed only when the list is full and endTs lies outside its timestamp range.
internal fun List<BaseMessage>.shouldFillMore(requestLimit: Int = 100, endTs: Long): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=$size, requestLimit: $requestLimit, endTs=$endTs")
    if (size < requestLimit) {
        return false
    }
    // For example, 100 messages spanning 1000..2000 with endTs 2500 give true, while endTs 1500
    // gives false.
    return endTs !in tsRangeIfSorted()
}

internal fun Collection<BaseMessage>.getOldestTsIfSorted(): Long {
    Logger.dev("getOldestTs(). size: $size")
    // An empty list gives MAX_VALUE here and 0 as latest, so the range is empty and contains no
    // endTs.
    if (isEmpty()) return Long.MAX_VALUE
    return Pair(first(), last()).run {
        Logger.dev("getOldest(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        minOf(first.createdAt, second.createdAt)
    }
}

internal fun Collection<BaseMessage>.getLatestTsIfSorted(): Long {
    Logger.dev("getLatestTs(). size: $size")
    if (isEmpty()) return 0
    return Pair(first(), last()).run {
        Logger.dev("getLatestTs(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        maxOf(first.createdAt, second.createdAt)
    }
}

private fun Collection<BaseMessage>.tsRangeIfSorted(): LongRange =
    getOldestTsIfSorted()..getLatestTsIfSorted()
