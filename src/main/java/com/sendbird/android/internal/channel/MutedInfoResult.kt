/*
 * Turns a muted-state JSON object into five typed properties with fallbacks. Each property calls
 * parse, which checks the key, drops nested objects, arrays and JSON null, then hands primitives
 * to convert for the Gson accessor matching the requested class. Any failure is logged and becomes
 * null, so the properties fall back to false or -1L while description stays nullable.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

internal class MutedInfoResult(obj: JsonObject) {
    val isMuted = parse(obj, "is_muted", Boolean::class, "Boolean") as? Boolean ?: false
    val description = parse(obj, "description", String::class, "String") as? String
    /**
     * The timestamp fields use -1L for absent or unparsable values, while a numeric string such as
     * "120" still converts through asLong to 120L.
     */
    val startAt = parse(obj, "start_at", Long::class, "Long") as? Long ?: -1L
    val endAt = parse(obj, "end_at", Long::class, "Long") as? Long ?: -1L
    val remainingDuration = parse(obj, "remaining_duration", Long::class, "Long") as? Long ?: -1L

    /**
     * Reads [name] from [obj] as [clazz]; returns null when the key is missing
     * or the value cannot be converted.
     */
    private fun parse(obj: JsonObject, name: String, clazz: KClass<*>, typeHint: String): Any? {
        if (!obj.has(name)) return null
        val jsonElement: JsonElement = runCatching { obj[name] }.onFailure {
            Logger.d(it)
        }.getOrNull() ?: return null

        // Objects and arrays go to a plain cast to the boxed class, which fails for the Boolean,
        // String and Long fields here and ends as null; JSON null falls into the else branch.
        if (jsonElement !is JsonPrimitive) {
            return when (jsonElement) {
                is JsonObject, is JsonArray -> {
                    runCatching { clazz.javaObjectType.cast(obj[name]) }.onFailure {
                        Logger.d(it)
                    }.getOrNull()
                }

                else -> null
            }
        }

        // A primitive the accessor rejects, such as "abc" read as Long, throws, and the fallback
        // logs the expected type beside the actual value before returning null.
        return runCatching {
            convert(obj[name], clazz)
        }.getOrElse {
            if (jsonElement is JsonNull) {
                return null
            }

            runCatching {
                Logger.dev("Json parse expected : $typeHint, actual: $jsonElement")
            }.onFailure {
                Logger.d(it)
            }

            return null
        }
    }

    private fun convert(element: JsonElement, clazz: KClass<*>): Any? {
        // An unlisted class returns null without throwing, so parse cannot tell it apart from a
        // missing value.
        return when (clazz) {
            Byte::class -> element.asByte
            Short::class -> element.asShort
            Int::class -> element.asInt
            Long::class -> element.asLong
            Float::class -> element.asFloat
            Double::class -> element.asDouble
            BigDecimal::class -> element.asBigDecimal
            BigInteger::class -> element.asBigInteger
            Char::class -> element.asCharacter
            String::class -> element.asString
            Boolean::class -> element.asBoolean
            JsonObject::class -> element.asJsonObject
            JsonPrimitive::class -> element.asJsonPrimitive
            JsonArray::class -> element.asJsonArray
            JsonNull::class -> element.asJsonNull
            JsonElement::class -> element
            else -> null
        }
    }

    override fun toString(): String {
        return "MutedInfoResult(isMuted=$isMuted, description=$description, startAt=$startAt, endAt=$endAt, remainingDuration=$remainingDuration)"
    }
}
