package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

/** Defines a poll object. */
public class Poll private constructor(
    private val context: SendbirdContext,
    /** Unique identifier of the poll. */
    public val id: Long,
    /** The ID of the channel message that contains this poll instance. */
    public val messageId: Long,
    /** The title of the poll. */
    public val title: String,
    /** The additional data of the poll. */
    public val data: PollData?,
    /** The count of the participants. */
    public val voterCount: Long,
    options: List<PollOption>,
    /** The user ID of the creator in the poll. */
    public val createdBy: String,
    /** Specifies whether suggestions of new options are allowed. */
    public val allowUserSuggestion: Boolean,
    /** Specifies whether multiple options voting is allowed. */
    public val allowMultipleVotes: Boolean,
    /** The timestamp when the poll has been created. The value is in unix milliseconds. */
    public val createdAt: Long,
    updatedAt: Long,
    /** The timestamp when the poll has been closed. The value is in unix milliseconds or `0` if it doesn't have the close time. */
    public val closeAt: Long,
    public val status: PollStatus,
    votedPollOptionIds: List<Long>,
) {
    /** A list of [PollOption] instances. */
    public var options: List<PollOption> = options
        private set
    /** The timestamp when the poll has been updated by an event. The value is in unix milliseconds. */
    public var updatedAt: Long = updatedAt
        private set
    /** A list of [PollOption] instances that the current user has participated in. */
    public var votedPollOptionIds: List<Long> = votedPollOptionIds
        private set

    /**
     * Every field starts at a placeholder default and is then filled from the JSON. An empty
     * object keeps the defaults, giving an active poll with id 0, no options and multiple votes
     * allowed.
     */
    private constructor(context: SendbirdContext, jsonObject: JsonObject) : this(
        context = context,
        createdBy = "",
        voterCount = 0,
        messageId = 0,
        createdAt = 0,
        id = 0,
        options = emptyList(),
        updatedAt = 0,
        allowUserSuggestion = false,
        closeAt = 0,
        status = PollStatus.ACTIVE,
        allowMultipleVotes = true,
        data = null,
        title = "",
        votedPollOptionIds = emptyList(),
    ) {
        if (jsonObject.isNotEmpty()) {
            applyJson(jsonObject)
        }
    }

    /**
     * Applies an event to the current poll instance and returns whether the instance has been updated.
     */
    public fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        // An event for a different poll is logged and ignored, and the instance is left unchanged.
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        val json = event.rawJson
        val eventUpdatedAt = json.getAsLong("updated_at") ?: -1
        val eventOptions = json.getJsonArrayOrNull("options")
            ?.filter { it.isJsonObject }
            ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
        // A missing updated_at becomes -1, so an event without a timestamp is compared as older
        // than any stored poll. Options that are not JSON objects or fail to parse are skipped
        // rather than failing the event.
        if (isNewerThan(eventUpdatedAt, eventOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at($eventUpdatedAt).")
            return false
        }

        // Fields are overwritten only after the staleness check passes, so a rejected event never
        // partially updates the poll.
        applyJson(json)
        val availableOptionIds = options.map { it.id }.toSet()
        // Drop voted IDs whose option no longer appears in the updated option list, so the user's
        // votes only ever point at existing options. The set round trip also removes duplicates,
        // e.g. voted [3, 3, 7] with options {3, 5} becomes [3].
        votedPollOptionIds = votedPollOptionIds.toSet().intersect(availableOptionIds).toList()
        return true
    }


    /**
     * Keys use the server's snake_case names so the result can be parsed back through the JSON
     * constructor.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("message_id", messageId)
        addProperty("title", title)
        // A null data value is written as an explicit JSON null under "data".
        add("data", data?.toJson())
        addProperty("voter_count", voterCount)
        add("options", JsonArray().apply { options.forEach { add(it.toJson()) } })
        addProperty("created_by", createdBy)
        addProperty("allow_user_suggestion", allowUserSuggestion)
        addProperty("allow_multiple_votes", allowMultipleVotes)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
        addProperty("close_at", closeAt)
        addProperty("status", status.value)
        add("voted_option_ids", JsonArray().also { jsonArray -> votedPollOptionIds.forEach { jsonArray.add(it) } })
    }

}
