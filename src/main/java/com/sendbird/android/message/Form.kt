/*
 * Builds a Form from one message's JSON: create requires a string key and a fields array, turns
 * each field object into a FormField, and treats a data object, when present, as the submitted
 * answers handed to each field. The two private helpers read values leniently, returning null
 * rather than throwing. A Form is submittable only when all its fields report so.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.putIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

data class Form(
    val messageId: Long,
    val formKey: String,
    val formFields: List<FormField>,
    val isSubmitted: Boolean,
) {
    fun isSubmittable(): Boolean {
        // all returns true for an empty list, so a form with no fields counts as submittable.
        return formFields.all { it.isSubmittable }
    }

    internal companion object {
        internal fun create(messageId: Long, json: JsonObject): Form? {
            // A missing or non-string key makes the whole form null.
            val formKey = json.readOrNull("key", "String") { asString } ?: return null
            val formFields =
                json.readOrNull("fields", "JsonArray") { asJsonArray }
                    ?.mapNotNull { it.convertOrNull("JsonObject") { asJsonObject } }
            if (formFields == null) return null

            val formData = json.readOrNull("data", "JsonObject") { asJsonObject }
            val answers = formData?.let { data ->
                val values = LinkedHashMap<String, String>()
                for ((key, value) in data.entrySet()) {
                    values.putIfNonNull(key, value.convertOrNull("String") { asString })
                }
                values.map { (key, value) -> Answer(key, value) }
            }

            return Form(
                messageId = messageId,
                formKey = formKey,
                formFields = formFields.mapNotNull { FormField.create(it, messageId, answers) },
                isSubmitted = answers != null,
            )
        }

        // Converts the element, logging a type mismatch unless the element is JSON null.
        private inline fun <T> JsonElement.convertOrNull(typeName: String, convert: JsonElement.() -> T): T? {
            return try {
                convert()
            } catch (e: Exception) {
                // JSON null is treated as an absent value, so it is not logged.
                if (this !is JsonNull) {
                    Logger.dev("Json parse expected : $typeName, actual: $this")
                }
                null
            }
        }

        // Primitives are converted; objects and arrays are cast directly; anything else yields null.
        private inline fun <reified T> JsonObject.readOrNull(
            key: String,
            typeName: String,
            convert: JsonElement.() -> T,
        ): T? {
            if (!has(key)) return null
            return try {
                when (val element = get(key)) {
                    is JsonPrimitive -> element.convertOrNull(typeName, convert)
                    is JsonObject, is JsonArray -> get(key) as T
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}
