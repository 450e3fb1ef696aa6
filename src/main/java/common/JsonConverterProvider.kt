/*
 * One Gson instance is created with the singleton and handed to every caller; Gson instances can
 * be shared across threads.
 */
package common

import com.google.gson.Gson

/** The app's one JSON converter (Gson), for objects kept as text (StorageImpl.getObject/putObject). */
class JsonConverterProvider private constructor() {
    private val converter = Gson()

    fun getConverter(): Gson = converter

    companion object {
        private val instance = JsonConverterProvider()

        @JvmStatic
        fun getInstance(): JsonConverterProvider = instance
    }
}
