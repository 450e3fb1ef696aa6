package com.giphy.sdk.ui

import android.content.Context
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Giphy replacement (the Giphy SDK is not served). Instead of Giphy's service it searches the media
 * listed in a local data file: the setting giphy.data, by default stubs/giphy/media.json, a JSON
 * array of {id, type, title, tags, url, width, height}. Recents are kept in memory.
 */
object Giphy {
    @Volatile var apiKey: String? = null
        private set

    val recents = GPHRecents()

    /**
     * Only the key is kept: context and verificationMode are ignored, whereas the Giphy SDK's
     * configure uses the context to set up its client.
     */
    @JvmStatic
    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false) {
        this.apiKey = apiKey
    }

    /** All media of the data file (read once). */
    val library: List<Media> by lazy { load(File(System.getProperty("giphy.data", "stubs/giphy/media.json"))) }

    private fun load(file: File): List<Media> {
        if (!file.isFile) return emptyList()
        return JsonParser.parseString(file.readText()).asJsonArray.map { e ->
            val o = e.asJsonObject
            Media(
                o.get("id").asString,
                MediaType.values().firstOrNull { it.name == o.get("type")?.asString } ?: MediaType.gif,
                o.get("title")?.asString,
                o.getAsJsonArray("tags")?.map { it.asString } ?: emptyList(),
                Images(Image(o.get("url")?.asString, o.get("width")?.asInt ?: 0, o.get("height")?.asInt ?: 0))
            )
        }
    }
}

/** Media the user picked lately, newest first, without repeats. */
class GPHRecents {
    private val items = CopyOnWriteArrayList<Media>()

    val count: Int get() = items.size

    fun addMedia(media: Media) {
        items.removeAll { it.id == media.id }
        items.add(0, media)
    }

    fun getMedia(): List<Media> = items.toList()
}
