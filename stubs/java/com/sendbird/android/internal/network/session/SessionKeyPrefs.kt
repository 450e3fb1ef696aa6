package com.sendbird.android.internal.network.session

import android.content.Context
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

/**
 * Chat SDK replacement: keeps each user's last session key (SessionKeyInfo's JSON) so a later
 * start can resume it. With an application context the keys also go to the app's preferences;
 * without one they live in memory only. The stand-in does not encrypt them.
 */
internal class SessionKeyPrefs(private val context: Context?) {
    private val memory = ConcurrentHashMap<String, String>()

    private val prefs get() = context?.getSharedPreferences("com.sendbird.sdk.session", Context.MODE_PRIVATE)

    fun saveSessionKey(userId: String, info: SessionKeyInfo) {
        val json = info.toJson().toString()
        memory[userId] = json
        memory[LAST] = json
        prefs?.edit()?.putString(userId, json)?.putString(LAST, json)?.apply()
    }

    /** The key saved last (for any user), or null when none is kept. */
    fun savedKey(): String? = (memory[LAST] ?: prefs?.getString(LAST, null))?.let {
        try {
            SessionKeyInfo.fromJson(JsonParser.parseString(it).asJsonObject)?.sessionKey
        } catch (e: RuntimeException) {
            null
        }
    }

    /** The user's stored key, or null when there is none or it cannot be read. */
    fun decryptedSessionKey(userId: String): SessionKeyInfo? {
        val text = memory[userId] ?: prefs?.getString(userId, null) ?: return null
        return try {
            SessionKeyInfo.fromJson(JsonParser.parseString(text).asJsonObject)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun clearAll() {
        memory.clear()
        prefs?.edit()?.clear()?.apply()
    }

    private companion object {
        const val LAST = "__last_saved_key"
    }
}
