package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject

class Poll internal constructor(
    private val context: SendbirdContext,
    val id: Long,
    val messageId: Long,
    _title: String,
    data: PollData?,
    voterCount: Long,
    _options: List<PollOption>,
    createdBy: String?,
    allowUserSuggestion: Boolean,
    allowMultipleVotes: Boolean,
    createdAt: Long,
    updatedAt: Long,
    closeAt: Long,
    _status: PollStatus,
    _votedPollOptionIds: List<Long>
) {
    /**
     * Properties are publicly readable but only settable inside the module, so incoming updates
     * can refresh a poll in place while id and messageId stay fixed.
     */
    var title: String = _title
        internal set
    var data: PollData? = data
        internal set
    var voterCount: Long = voterCount
        internal set
    var options: List<PollOption> = _options
        internal set
    var createdBy: String? = createdBy
        internal set
    var allowUserSuggestion: Boolean = allowUserSuggestion
        internal set
    var allowMultipleVotes: Boolean = allowMultipleVotes
        internal set
    var createdAt: Long = createdAt
        internal set
    var updatedAt: Long = updatedAt
        internal set
    var closeAt: Long = closeAt
        internal set
    var status: PollStatus = _status
        internal set
    var votedPollOptionIds: List<Long> = _votedPollOptionIds
        internal set

    companion object {
        /**
         * A value of -1 marks a poll without a real id.
         */
        @JvmField
        val POLL_DEFAULT_ID: Long = -1L

        /**
         * A value of -1 marks a timestamp that has not been set.
         */
        @JvmField
        val POLL_DEFAULT_TS: Long = -1L

        // Restores polls with the context of the main SendbirdChat instance.
        private val serializer = object : ByteSerializer<Poll>() {
            override fun toJson(instance: Poll): JsonObject = instance.toJson()

            // Deserialized polls are always bound to the context of the main SendbirdChat
            // instance, never the context the poll was created with. The main instance must
            // therefore exist before bytes are restored.
            override fun fromJson(jsonObject: JsonObject): Poll =
                newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
        }
    }
}
