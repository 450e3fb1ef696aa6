/*
 * Models one input field of a form attached to a message and checks whether a locally entered
 * answer can be submitted. The companion's create builds a field from a JSON object, returns null
 * when key, title or required is missing or unreadable, and attaches the first supplied answer
 * whose formFieldKey equals the key. Typed reads go through optionalField, which turns conversion
 * failures into null and logs them. isSubmittable reads temporaryAnswer, so that answer must be
 * set before the check.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.regex.PatternSyntaxException

public data class FormField(
    val messageId: Long,
    val key: String,
    val title: String,
    val inputType: FormFieldInputType,
    val regex: String? = null,
    val placeholder: String? = null,
    val required: Boolean,
    val answer: Answer? = null,
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode and copy.
     */
    var temporaryAnswer: Answer? = null

    public val isSubmittable: Boolean
        get() {
            temporaryAnswer?.let {
                if (!isValid(it.value)) return false
            }

            // Example: an optional field with no temporary answer gives true, while a required
            // field with none gives false.
            return !required || temporaryAnswer != null
        }

    public fun isValid(s: String): Boolean {
        val pattern = regex ?: return true
        return try {
            // matches needs the whole string to fit, so the pattern \d+ rejects "12a".
            pattern.toRegex().matches(s)
        } catch (e: PatternSyntaxException) {
            // A malformed pattern accepts every input instead of blocking submission.
            true
        }
    }

    companion object {
        internal fun create(
            obj: JsonObject,
            messageId: Long,
            answers: List<Answer>?
        ): FormField? {
            val key = obj.stringField("key") ?: return null
            val title = obj.stringField("title") ?: return null
            val required = obj.booleanField("required") ?: return null
            val inputType = FormFieldInputType.from(obj.stringField("input_type"))
            val regex = obj.stringField("regex")
            val placeholder = obj.stringField("placeholder")
            // When answers is null or nothing matches, answer stays null.
            val answer = answers?.find { it.formFieldKey == key }

            return FormField(
                messageId = messageId,
                key = key,
                title = title,
                inputType = inputType,
                regex = regex,
                placeholder = placeholder,
                required = required,
                answer = answer,
            )
        }

        private fun JsonObject.stringField(name: String): String? =
            optionalField<String>(name, "String") { asString }

        private fun JsonObject.booleanField(name: String): Boolean? =
            optionalField<Boolean>(name, "Boolean") { asBoolean }

        private inline fun <reified T> JsonObject.optionalField(
            name: String, type: String, transform: JsonElement.() -> T
        ): T? {
            // Return null if the field is not present
            if (!has(name)) return null
            return try {
                when (val element = get(name)) {
                    is JsonPrimitive -> try {
                        // For a string field, a boolean primitive converts to its text, while
                        // asBoolean on non-boolean text yields false rather than throwing.
                        element.transform()
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : $type, actual: $element")
                        null
                    }
                    // Objects and arrays are cast directly; a mismatch is logged below
                    is JsonObject, is JsonArray -> element as T
                    // JsonNull yields null
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}
