/*
 * Wraps one private preferences file with string get, put and clear; writes use apply, so they
 * reach memory at once and disk asynchronously.
 */
package com.alralin.commons.storage

import android.content.Context

/**
 * The payment SDK's own key-value store (one SharedPreferences file).
 */
class SharedPreferencesStorage(context: Context) {
    private val prefs = context.getSharedPreferences("alralin_storage", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Per SharedPreferences.Editor, putting a null value removes the key.
     */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
