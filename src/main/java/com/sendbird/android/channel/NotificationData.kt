package com.sendbird.android.channel

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.putIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class NotificationData(obj: JsonObject) {
    /**
     * A missing, null, object or array label becomes "" instead of failing construction.
     */
    val label: String = obj.getValueOrNull<String>("label", "String") { it.asString } ?: ""
    val templateKey: String = obj.getValueOrNull<String>("template_key", "String") { it.asString } ?: ""
    /**
     * Values that are not primitives, such as nested objects or JSON null, are skipped. Numbers
     * and booleans are kept in their string form.
     */
    val templateVariables: Map<String, String> = mutableMapOf<String, String>().apply {
        (obj.getValueOrNull<JsonObject>("template_variables", "JsonObject") { it.asJsonObject } ?: JsonObject())
            .entrySet()
            .forEach { (key, value) ->
                putIfNonNull(key, value.parseOrNull<String>("String") { it.asString })
            }
    }
    /**
     * A missing or non-array "tags" gives an empty list. Elements that fail conversion are
     * dropped.
     */
    val tags: List<String> = obj.getValueOrNull<JsonArray>("tags", "JsonArray") { it.asJsonArray }
        ?.mapNotNull { element -> element.parseOrNull<String>("String") { it.asString } }
        .orEmpty()

    override fun toString(): String {
        return "NotificationData(label='$label', templateKey='$templateKey', templateVariables=$templateVariables, tags=$tags)"
    }
}

/**
 * Converts this element with [convert]; on failure logs the mismatch (unless the element is JSON null)
 * and returns null.
 */
private inline fun <T> JsonElement.parseOrNull(typeName: String, convert: (JsonElement) -> T): T? =
    try {
        convert(this)
    } catch (e: Exception) {
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : $typeName, actual: $this")
        }
        null
    }

/**
 * Reads [key] from this object: primitives go through [convert], objects and arrays are cast directly,
 * anything else yields null. Unexpected errors are logged and yield null.
 */
private inline fun <reified T : Any> JsonObject.getValueOrNull(
    key: String,
    typeName: String,
    convert: (JsonElement) -> T
): T? {
    if (!has(key)) return null
    return try {
        // A JSON null value takes the else branch and yields null without logging. For objects and
        // arrays, the reified cast throws when T does not match (for example, "label" holding an
        // object), and the catch turns that into null.
        when (get(key)) {
            is JsonPrimitive -> get(key).parseOrNull(typeName, convert)
            is JsonObject, is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}
