package com.sendbird.android.internal

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Chat SDK replacement: the serialized form of users, channels and messages: the object's JSON,
 * Base64-encoded, each byte then XOR-ed with the low byte of its index.
 */
object ByteSerializer {
    @JvmStatic
    fun toBytes(json: JsonObject): ByteArray {
        val b = Base64.encode(json.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        for (i in b.indices) b[i] = (b[i].toInt() xor (i and 0xFF)).toByte()
        return b
    }

    @JvmStatic
    fun fromBytes(data: ByteArray?): JsonObject? {
        if (data == null) return null
        return try {
            val b = data.copyOf()
            for (i in b.indices) b[i] = (b[i].toInt() xor (i and 0xFF)).toByte()
            JsonParser.parseString(String(Base64.decode(b, Base64.DEFAULT), Charsets.UTF_8)).asJsonObject
        } catch (e: RuntimeException) {
            null
        }
    }
}
