/*
 * Holds a poll's server state and keeps it current. The JSON constructor fills defaults and then
 * merges the keys that are present through applyJson. Update and vote events reuse applyJson to
 * merge partial JSON into the same mutable fields. toJson and the companion serializer turn a poll
 * into bytes and back. The companion's create and get hand copied params to the main client's
 * pollManager and pass its result to the handler through runOnThreadOption.
 */
package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsLong
import com.sendbird.android.internal.utils.getJsonArrayOrNull
import com.sendbird.android.internal.utils.isNotEmpty
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.PollCreateParams
import com.sendbird.android.params.PollRetrievalParams
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A poll consists of a title, a list of [PollOption], and configuration of it.
 */
public class Poll internal constructor(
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
     * Each property has an internal setter, so only applyJson, the event methods and other
     * internal code can change it after construction.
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

    /**
     * Missing ids fall back to 0, and every other field starts from a fixed default, such as
     * ACTIVE status and allowMultipleVotes true. Only id and messageId are read here, because
     * applyJson never touches them.
     */
    internal constructor(context: SendbirdContext, jsonObject: JsonObject) : this(
        context = context,
        createdBy = "",
        voterCount = 0,
        messageId = jsonObject.getAsLong("message_id") ?: 0,
        createdAt = 0,
        id = jsonObject.getAsLong("id") ?: 0,
        _options = emptyList(),
        updatedAt = 0,
        allowUserSuggestion = false,
        closeAt = 0,
        _status = PollStatus.ACTIVE,
        allowMultipleVotes = true,
        data = null,
        _title = "",
        _votedPollOptionIds = emptyList(),
    ) {
        // An empty object leaves every default in place.
        if (jsonObject.isNotEmpty()) {
            applyJson(jsonObject)
        }
    }

    /**
     * Applies an event to the current poll instance and returns whether the instance has been updated.
     */
    public fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        // A mismatched id leaves the poll untouched and reports false.
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        val json = event.rawJson
        // A missing updated_at becomes -1, so the staleness check then depends on the event's
        // options alone.
        val eventUpdatedAt = json.getAsLong("updated_at") ?: -1
        val eventOptions = json.getJsonArrayOrNull("options")
            ?.filter { it.isJsonObject }
            ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
        // For example, local updatedAt 100 with a newest option at 120, against an event at 110
        // whose newest option is 115, gives 120 > 115, so the event is dropped. Equal maxima are
        // applied.
        if (isNewerThan(eventUpdatedAt, eventOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at($eventUpdatedAt).")
            return false
        }

        applyJson(json)
        // Voted ids are pruned to options that still exist, and duplicates are removed. For
        // example, voted [1, 2, 2] with options {1, 3} becomes [1].
        val availableOptionIds = options.map { it.id }.toSet()
        votedPollOptionIds = votedPollOptionIds.toSet().intersect(availableOptionIds).toList()
        return true
    }


    /**
     * Writes the keys that applyJson reads plus id and message_id, so newInstance can rebuild the
     * poll from this output. A null data is stored as JSON null, which applyJson ignores.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("message_id", messageId)
        addProperty("title", title)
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

    /**
     * Merges rather than replaces. A field changes only when its key is present, not JSON null,
     * and convertible. An unknown status string or data that PollData.create rejects keeps the
     * current value. A present options array replaces the whole list, skipping entries that are
     * not objects. Voted ids that cannot be read as Long are dropped.
     */
    private fun applyJson(obj: JsonObject) {
        obj.getOrNull<String>("title")?.let { title = it }

        obj.getOrNull<JsonElement>("data")?.let { element ->
            PollData.create(element)?.let { data = it }
        }

        obj.getOrNull<Long>("voter_count")?.let { voterCount = it }

        obj.getOrNull<JsonArray>("options")?.let { array ->
            options = array.filter { it.isJsonObject }
                .mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
        }

        obj.getOrNull<String>("created_by")?.let { createdBy = it }

        obj.getOrNull<Boolean>("allow_user_suggestion")?.let { allowUserSuggestion = it }

        obj.getOrNull<Boolean>("allow_multiple_votes")?.let { allowMultipleVotes = it }

        obj.getOrNull<Long>("created_at")?.let { createdAt = it }

        obj.getOrNull<Long>("updated_at")?.let { updatedAt = it }

        obj.getOrNull<Long>("close_at")?.let { closeAt = it }

        obj.getOrNull<String>("status")?.let { value ->
            PollStatus.from(value)?.let { status = it }
        }

        obj.getOrNull<JsonArray>("voted_option_ids")?.let { array ->
            votedPollOptionIds = array.mapNotNull { it.toTypeOrNull<Long>() }
        }
    }

    /**
     * Returns the value under [key] as [T], or null when the key is missing or holds JSON null.
     * An object or array is cast directly; a failed cast is logged as an error.
     */
    private inline fun <reified T> JsonObject.getOrNull(key: String): T? {
        if (!has(key)) return null
        try {
            val element: JsonElement? = this[key]
            if (element !is JsonPrimitive) {
                return if (element is JsonObject || element is JsonArray) element as T else null
            }
            // Primitives go through toTypeOrNull, so conversion follows Gson's accessors. For
            // example, a numeric string can be read as Long.
            return element.toTypeOrNull<T>()
        } catch (e: Exception) {
            Logger.d(e)
            return null
        }
    }

    /**
     * Converts this element to [T], logging a type mismatch for non-null elements and returning null.
     */
    private inline fun <reified T> JsonElement.toTypeOrNull(): T? = try {
        // Dispatches on the reified class. A type not listed yields null without logging.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // Gson's accessors throw on JsonNull, so JSON null is an expected miss and is not logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }

    /**
     * Applies poll vote event to this poll. This must be called when [PollVoteEvent] is received.
     */
    public fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (this.id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }

        // Each option applies the event first, then the event's raw JSON is merged. If that JSON
        // carries an options array, the list is rebuilt from it. Unlike applyPollUpdateEvent,
        // there is no updated-at check here.
        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)

        return true
    }

    /**
     * @suppress
     */
    public fun serialize(): ByteArray = serializer.serialize(this)

    private fun isNewerThan(minUpdatedAt: Long, options: List<PollOption>): Boolean {
        // The local maximum is the poll's updatedAt or any option's updatedAt, whichever is
        // larger.
        var maxUpdatedAt = updatedAt
        this.options.maxByOrNull { it.updatedAt }?.updatedAt?.let {
            if (maxUpdatedAt < it) {
                maxUpdatedAt = it
            }
        }

        // The event side starts from its updated_at and is raised by its newest option.
        var maxOptionUpdatedAt = minUpdatedAt
        options.maxByOrNull { it.updatedAt }?.updatedAt?.let {
            if (maxOptionUpdatedAt < it) {
                maxOptionUpdatedAt = it
            }
        }

        // Returns true only when the local state is strictly newer, which makes the caller reject
        // the event.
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
        // Equality is deliberately broad. Two snapshots with the same id and messageId are equal
        // even if the title, votes or status differ.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Poll

        if (id != other.id) return false
        return messageId == other.messageId
    }

    /** @suppress */
    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, keeping hash-based collections
        // consistent.
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Poll(id=$id, messageId=$messageId, title='$title', data=$data, voterCount=$voterCount, options=$options, createdBy=$createdBy, allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, createdAt=$createdAt, updatedAt=$updatedAt, closeAt=$closeAt, status=$status, votedPollOptionIds=$votedPollOptionIds)"
    }

    public companion object {
        /**
         * Exposed as JVM fields so Java callers read them as static constants.
         */
        @JvmField
        val POLL_DEFAULT_ID: Long = -1L

        @JvmField
        val POLL_DEFAULT_TS: Long = -1L

        // Restores polls with the context of the main SendbirdChat instance.
        private val serializer = object : ByteSerializer<Poll>() {
            // Serialization goes through toJson, so only the fields written there survive a byte
            // round trip.
            override fun toJson(instance: Poll): JsonObject = instance.toJson()

            // Restored polls are always bound to the main client's context, not the context of the
            // instance that was serialized.
            override fun fromJson(jsonObject: JsonObject): Poll =
                newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
        }

        /** Builds a poll from the server's JSON. */
        @JvmStatic
        internal fun newInstance(context: SendbirdContext, json: JsonObject): Poll = Poll(context, json)

        /**
         * @suppress
         */
        @JvmStatic
        public fun buildFromSerializedData(bs: ByteArray): Poll? {
            // Tries the default deserialize first, then a second call with false. It returns null
            // only when both fail.
            return serializer.deserialize(bs) ?: serializer.deserialize(bs, false)
        }

        /**
         * Creates a poll with the specified option.
         */
        @JvmStatic
        public fun create(params: PollCreateParams, handler: PollHandler) {
            val mainClient = SendbirdChat.sendbirdChatMain
            // The poll manager receives the result of params.copy() rather than the caller's own
            // params instance.
            val copiedParams = params.copy()

            // The poll and error from the manager are passed unchanged to the handler's onResult
            // through runOnThreadOption.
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
            // Copies the params in the same way as create before retrieval.
            val copiedParams = params.copy()

            // The lookup result is delivered to the handler in the same way as in create.
            mainClient.pollManager.getPoll(copiedParams) { poll, e ->
                runOnThreadOption(handler) { it.onResult(poll, e) }
            }
        }
    }
}
