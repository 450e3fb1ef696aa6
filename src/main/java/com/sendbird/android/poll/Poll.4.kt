package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.PollCreateParams
import com.sendbird.android.params.PollRetrievalParams

/**
 * A poll consists of a title, a list of [PollOption], and configuration of it.
 */
public class Poll private constructor(
    private val context: SendbirdContext,

    private val id: Long,
    private val messageId: Long,

    /**
     * The title of this poll.
     */
    private var title: String,

    /**
     * The data of this poll.
     */
    private var data: PollData?,

    /**
     * The number of users who participated in this poll.
     */
    private var voterCount: Long,

    /**
     * The options of this poll.
     */
    private var options: List<PollOption>,

    /**
     * The user ID of creator of this poll.
     */
    private var createdBy: String?,

    /**
     * Whether the users can add the answer themselves.
     */
    private var allowUserSuggestion: Boolean,

    /**
     * Whether the users can vote for multiple answers.
     */
    private var allowMultipleVotes: Boolean,

    /**
     * The time when this poll is created.
     */
    private var createdAt: Long,

    /**
     * The time when this poll is last updated.
     */
    private var updatedAt: Long,

    /**
     * The time when this poll is closed.
     */
    private var closeAt: Long,

    /**
     * Open or close status of this poll.
     */
    private var status: PollStatus,

    /**
     * A list of the IDs of the poll options that were voted for.
     */
    private var votedPollOptionIds: List<Long>,
) {
    /**
     * Applies poll vote event to this poll. This must be called when [PollVoteEvent] is received.
     */
    public fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        // A vote event for another poll is ignored and reported as false, leaving options and
        // fields untouched.
        if (this.id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }

        // Each option receives the event before the poll reads the raw JSON, so option counts are
        // updated even if applyJson changes poll-level fields.
        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)

        return true
    }

    /**
     * @suppress
     */
    public fun serialize(): ByteArray = serializer.serialize(this)

    /**
     * The options parameter shadows the property, so this.options is this poll's list while the
     * bare name is the compared list.
     */
    private fun isNewerThan(minUpdatedAt: Long, options: List<PollOption>): Boolean {
        var maxUpdatedAt = updatedAt
        // maxByOrNull yields null for an empty option list, leaving the poll's own updatedAt as
        // the maximum.
        this.options.maxByOrNull { it.updatedAt }?.updatedAt?.let {
            if (maxUpdatedAt < it) {
                maxUpdatedAt = it
            }
        }

        // Starting from minUpdatedAt makes it a floor: given options older than it cannot lower
        // the bar.
        var maxOptionUpdatedAt = minUpdatedAt
        options.maxByOrNull { it.updatedAt }?.updatedAt?.let {
            if (maxOptionUpdatedAt < it) {
                maxOptionUpdatedAt = it
            }
        }

        // True only when this poll's newest timestamp (its own updatedAt or any of its options')
        // is strictly later than both minUpdatedAt and every given option's updatedAt. Example:
        // this side 120, minUpdatedAt 100, given options 90 and 130 gives 120 > 130, false.
        return maxUpdatedAt > maxOptionUpdatedAt
    }

    /**
     * Copies an instance of [Poll].
     */
    internal fun copy(
        /** @suppress */ id: Long = this.id,
        /** @suppress */ messageId: Long = this.messageId,
        title: String = this.title,
        data: PollData? = this.data,
        voterCount: Long = this.voterCount,
        options: List<PollOption> = this.options,
        createdBy: String? = this.createdBy,
        allowUserSuggestion: Boolean = this.allowUserSuggestion,
        allowMultipleVotes: Boolean = this.allowMultipleVotes,
        createdAt: Long = this.createdAt,
        updatedAt: Long = this.updatedAt,
        closeAt: Long = this.closeAt,
        status: PollStatus = this.status,
        votedPollOptionIds: List<Long> = this.votedPollOptionIds,
    ): Poll = Poll(
        context,
        id,
        messageId,
        title,
        data,
        voterCount,
        options,
        createdBy,
        allowUserSuggestion,
        allowMultipleVotes,
        createdAt,
        updatedAt,
        closeAt,
        status,
        votedPollOptionIds,
    )

    // Poll에 대한 매우 큰 범위의 '동일' 여부를 결정하기 위한 함수입니다.
    /** @suppress */
    override fun equals(other: Any?): Boolean {
        // Identity is only id plus messageId, so two snapshots of the same poll with different
        // votes or titles compare equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Poll

        if (id != other.id) return false
        return messageId == other.messageId
    }

    /** @suppress */
    override fun hashCode(): Int {
        // Uses the same two fields as equals, keeping hash-based collections consistent with it.
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Poll(id=$id, messageId=$messageId, title='$title', data=$data, voterCount=$voterCount, options=$options, createdBy=$createdBy, allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, createdAt=$createdAt, updatedAt=$updatedAt, closeAt=$closeAt, status=$status, votedPollOptionIds=$votedPollOptionIds)"
    }

    public companion object {
        /**
         * @suppress
         */
        @JvmStatic
        public fun buildFromSerializedData(bs: ByteArray): Poll? {
            // The first attempt uses the default deserializer mode and the second passes false,
            // tried only when the first returns null; null comes back if both fail.
            return serializer.deserialize(bs) ?: serializer.deserialize(bs, false)
        }

        /**
         * Creates a poll with the specified option.
         */
        @JvmStatic
        public fun create(params: PollCreateParams, handler: PollHandler) {
            val mainClient = SendbirdChat.sendbirdChatMain
            // The params are copied before the asynchronous call, so later changes by the caller
            // do not affect the request.
            val copiedParams = params.copy()

            // The result goes to the handler through runOnThreadOption, which picks the thread the
            // callback runs on.
            mainClient.pollManager.createPoll(copiedParams) { poll, e ->
                runOnThreadOption(handler) { it.onResult(poll, e) }
            }
        }

        /**
         * Gets the poll specified by the poll ID.
         */
        @JvmStatic
        public fun get(params: PollRetrievalParams, handler: PollHandler) {
            val mainClient = SendbirdChat.sendbirdChatMain
            val copiedParams = params.copy()

            mainClient.pollManager.getPoll(copiedParams) { poll, e ->
                runOnThreadOption(handler) { it.onResult(poll, e) }
            }
        }
    }
}
