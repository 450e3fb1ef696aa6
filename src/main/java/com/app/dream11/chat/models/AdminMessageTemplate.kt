/*
 * Holds an admin message's template and reads it from the message's data: fromData parses the data
 * JSON, takes its template object and maps it with Gson onto this class and its optional call to
 * action.
 */
package com.app.dream11.chat.models

import java.io.Serializable

/**
 * The template an admin message carries in its data JSON (key "template"): title, subtitle, icon
 * and an optional call to action (text and the path it opens); type tells template kinds apart.
 */
data class AdminMessageTemplate(
    val type: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val cta: AdminMessageTemplateCta? = null
) : Serializable {
    companion object {
        /** The key of the template in an admin message's data JSON. */
        const val DATA_KEY = "template"

        /** The template in an admin message's data, or null when it carries none. */
        @JvmStatic
        fun fromData(data: String?): AdminMessageTemplate? = try {
            // Null or malformed data makes the JSONObject constructor throw and the catch returns
            // null; a missing or non-object template gives null through optJSONObject.
            org.json.JSONObject(data ?: "").optJSONObject(DATA_KEY)?.let {
                com.google.gson.Gson().fromJson(it.toString(), AdminMessageTemplate::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Both fields have defaults, so Kotlin gives this class a no-arg constructor and Gson keeps text
 * empty when the JSON omits it.
 */
data class AdminMessageTemplateCta(val text: String = "", val path: String? = null) : Serializable
