package com.sendbird.android.poll

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsOrNull

/* Chat SDK replacement: the parts of a poll (the Poll class itself is the app's own file). */

/** A poll's state and its wire value. */
enum class PollStatus(val value: String) {
    OPEN("open"), CLOSED("closed"), REMOVED("removed");

    companion object {
        @JvmField
        val ACTIVE: PollStatus = OPEN

        @JvmStatic
        fun from(value: String?): PollStatus? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

/** The free data attached to a poll (its "text"). */
class PollData(val text: String) {
    fun toJson(): JsonObject = JsonObject().apply { addProperty("text", text) }

    override fun toString(): String = "PollData(text='$text')"

    companion object {
        /** The data of a JSON object with a "text" string; anything else gives null. */
        @JvmStatic
        fun create(element: JsonElement): PollData? =
            if (element.isJsonObject) element.asJsonObject.getAsOrNull<String>("text")?.let { PollData(it) } else null
    }
}

/** One option of a poll and its vote count. */
class PollOption private constructor(private val context: SendbirdContext?, json: JsonObject) {
    val id: Long = json.getAsOrNull<Long>("id") ?: -1L
    val pollId: Long = json.getAsOrNull<Long>("poll_id") ?: -1L
    val text: String = json.getAsOrNull<String>("text") ?: ""
    val createdBy: String? = json.getAsOrNull<String>("created_by")
    val createdAt: Long = json.getAsOrNull<Long>("created_at") ?: 0L
    var voteCount: Long = json.getAsOrNull<Long>("vote_count") ?: 0L
        private set
    var updatedAt: Long = json.getAsOrNull<Long>("updated_at") ?: 0L
        private set

    /** Takes this option's count from a vote event when the event is not older than what it holds. */
    fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (event.pollId != pollId || event.ts < updatedAt) return false
        val count = event.updatedVoteCounts.firstOrNull { it.first == id } ?: return false
        voteCount = count.second
        updatedAt = event.ts
        return true
    }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("poll_id", pollId)
        addProperty("text", text)
        addProperty("vote_count", voteCount)
        addProperty("created_by", createdBy)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
    }

    override fun toString(): String = "PollOption(id=$id, text='$text', voteCount=$voteCount)"

    companion object {
        @JvmStatic
        fun newInstance(context: SendbirdContext?, json: JsonObject): PollOption? =
            if (json.has("id")) PollOption(context, json) else null
    }
}

/** A poll changed (server event PEDI); the poll reads the changed fields from [rawJson]. */
class PollUpdateEvent(val rawJson: JsonObject) {
    /** The message that carries the poll. */
    val messageId: Long = rawJson.getAsOrNull<Long>("message_id") ?: -1L
    val pollId: Long = rawJson.getAsOrNull<Long>("id") ?: rawJson.getAsOrNull<Long>("poll_id") ?: -1L
}

/** Votes changed (server event VOTE): the new counts per option id, and when. */
class PollVoteEvent(val rawJson: JsonObject) {
    /** The message that carries the poll. */
    val messageId: Long = rawJson.getAsOrNull<Long>("message_id") ?: -1L
    val pollId: Long = rawJson.getAsOrNull<Long>("poll_id") ?: -1L
    val ts: Long = rawJson.getAsOrNull<Long>("ts") ?: 0L
    val updatedVoteCounts: List<Pair<Long, Long>> = (rawJson.getAsOrNull<JsonArray>("updated_vote_counts") ?: JsonArray())
        .filter { it.isJsonObject }
        .mapNotNull { e ->
            val o = e.asJsonObject
            val option = o.getAsOrNull<Long>("option_id") ?: return@mapNotNull null
            option to (o.getAsOrNull<Long>("vote_count") ?: 0L)
        }
}
