package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

public class Poll internal constructor(
    private val context: SendbirdContext
) {
    public var title: String = ""
        internal set
    public var data: PollData? = null
        internal set
    public var voterCount: Long = 0
        internal set
    public var options: List<PollOption> = emptyList()
        internal set
    public var createdBy: String = ""
        internal set
    public var allowUserSuggestion: Boolean = false
        internal set
    public var allowMultipleVotes: Boolean = false
        internal set
    public var createdAt: Long = 0L
        internal set
    public var updatedAt: Long = 0L
        internal set
    public var closeAt: Long = 0L
        internal set
    public var status: PollStatus? = null
        internal set
    public var votedPollOptionIds: List<Long> = emptyList()
        internal set

    /**
     * Reads the poll's fields from [obj] and applies each field that is present and readable.
     */
    private fun applyJson(obj: JsonObject) {
        // A missing or unreadable key keeps the field's current value, so a partial object only
        // updates what it carries.
        obj.getOrNull<String>("title")?.let { title = it }

        // Taken as JsonElement so a primitive, object or array all reach PollData.create. If
        // create returns null, the previous data is kept.
        obj.getOrNull<JsonElement>("data")?.let { element ->
            PollData.create(element)?.let { data = it }
        }

        obj.getOrNull<Long>("voter_count")?.let { voterCount = it }

        // Entries that are not objects are dropped, as are options PollOption.newInstance cannot
        // build. An empty array clears the list.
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

        // An unrecognised status string leaves the current status unchanged.
        obj.getOrNull<String>("status")?.let { value ->
            PollStatus.from(value)?.let { status = it }
        }

        // Ids that do not convert to Long are dropped, so [1, "a", 3] becomes [1, 3]. An empty
        // array clears the voted ids.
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
                // JsonNull falls through to null here. Because T is reified, this cast is checked,
                // so an object requested as an array throws, is caught and gives null.
                return if (element is JsonObject || element is JsonArray) element as T else null
            }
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
        // Types not listed here give null without an exception or a log line.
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
        // A JsonNull element fails its conversion without a log line. Any other mismatch is
        // logged, and null is returned in both cases.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}
