/*
 * Hands plugger modules their storage. The shared-preferences key-value wrapper is created on
 * first use, and Room databases are cached per config, so each file name is built at most once per
 * injector.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import o.PluggerDatabase

/**
 * The plugger modules' storage: one key-value store (shared preferences "plugger_kv") and one
 * events database per DatabaseConfig, each opened once.
 */
class DatabaseInjector(private val context: Context) {
    private val databases = HashMap<DatabaseConfig, PluggerDatabase>()
    private val store: KeyValues by lazy {
        KeyValues(context.getSharedPreferences("plugger_kv", Context.MODE_PRIVATE))
    }

    fun keyValueStore(): KeyValues? = store

    /**
     * Synchronized so two threads asking for one config cannot each build a database. Configs with
     * equal names are equal as data classes and share one database.
     */
    @Synchronized
    fun database(config: DatabaseConfig): PluggerDatabase =
        databases.getOrPut(config) {
            Room.databaseBuilder(context, PluggerDatabase::class.java, config.name).build()
        }

    /** Strings and longs by key; a missing key reads as null. */
    class KeyValues(private val prefs: SharedPreferences) {
        fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
        fun getString(key: String): String? = prefs.getString(key, null)
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        /**
         * The contains check lets a stored 0 read as 0 while an absent key reads as null.
         */
        fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null
        fun remove(key: String) = prefs.edit().remove(key).apply()
    }
}
