/*
 * One parsed JSON object backs every lookup, and the companion's helpers all read it through the
 * lazily built instance.
 */
package o

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Canned chat data of automator builds (keys "user", "chat_list", "messages"): a JSON object read
 * from the file named by the setting chat.automator.data, empty when it is not set.
 */
class ChatDataStore private constructor(private val data: JsonObject) {
    companion object {
        @JvmStatic
        val instance: ChatDataStore by lazy {
            val path = System.getProperty("chat.automator.data")
            ChatDataStore(if (path != null && File(path).exists()) JsonParser.parseString(File(path).readText()).asJsonObject else JsonObject())
        }

        @JvmStatic
        fun get(key: String): JsonElement? = instance.data.get(key)

        @JvmStatic
        fun getObject(key: String): JsonObject = instance.data.getAsJsonObject(key) ?: JsonObject()

        @JvmStatic
        fun getArray(key: String): JsonArray = instance.data.getAsJsonArray(key) ?: JsonArray()
    }
}
