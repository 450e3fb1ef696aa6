package com.sendbird.android.internal

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Chat SDK replacement: the serialized form of users, channels, messages and polls: the object's
 * JSON, Base64-encoded, each byte then XOR-ed with the low byte of its index. A subclass says how
 * its type becomes JSON and back.
 */
abstract class ByteSerializer<T> {
    abstract fun toJson(instance: T): JsonObject

    abstract fun fromJson(jsonObject: JsonObject): T?

    fun serialize(instance: T): ByteArray = toBytes(toJson(instance))

    /** The object of [bs]; with [obfuscated] false the bytes are read as plain Base64. Unreadable: null. */
    @JvmOverloads
    fun deserialize(bs: ByteArray?, obfuscated: Boolean = true): T? {
        val json = (if (obfuscated) fromBytes(bs) else plain(bs)) ?: return null
        return try {
            fromJson(json)
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun toBytes(json: JsonObject): ByteArray {
            val b = Base64.encode(json.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            for (i in b.indices) b[i] = (b[i].toInt() xor (i and 0xFF)).toByte()
            return b
        }

        @JvmStatic
        fun fromBytes(data: ByteArray?): JsonObject? {
            if (data == null) return null
            val b = data.copyOf()
            for (i in b.indices) b[i] = (b[i].toInt() xor (i and 0xFF)).toByte()
            return plain(b)
        }

        private fun plain(data: ByteArray?): JsonObject? {
            if (data == null) return null
            return try {
                JsonParser.parseString(String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)).asJsonObject
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
