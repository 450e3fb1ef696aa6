/*
 * Applies each poll to its stored message in the channel and writes back only the messages that
 * the poll changed.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.message.UserMessage
import com.sendbird.android.poll.Poll

internal class SqlcipherMessageDaoImplUpdatePollToMessagesClosure(
    private val polls: List<Poll>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channelUrl: String
) : () -> Unit {
    override fun invoke(): Unit = applyPolls()

    private fun applyPolls() {
        polls.forEach { poll ->
            val message = dao.get(channelUrl, poll.messageId)
            // Messages that are missing or not a UserMessage are skipped, and no write happens
            // when applyPoll returns false.
            if (message is UserMessage && message.applyPoll(poll)) {
                dao.upsert(channelUrl, message)
            }
        }
    }
}
