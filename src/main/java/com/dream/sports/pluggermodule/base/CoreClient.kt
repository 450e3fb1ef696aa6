/*
 * Wraps an injected network client and database injector behind one class. fetch hands each
 * request straight to the network client, the string and long accessors go to the key-value store,
 * and the event methods open the database for a given DatabaseConfig and call its event DAO. Every
 * dependency is a lateinit field filled by injection, so it must be set before any method runs or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.dream.sports.pluggermodule.base

import android.content.Context
import com.google.gson.Gson
import java.util.ArrayList
import common.ConfigProvider
import common.DatabaseConfig
import common.DatabaseInjector
import javax.inject.Inject
import common.NetworkClient
import common.NetworkRequest
import common.NetworkResponse
import o.EventEntity

class CoreClient {
    suspend fun fetch(request: NetworkRequest): NetworkResponse<out Any>{
        return networkClient.execute(request)
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var networkClient: NetworkClient

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var databaseInjector: DatabaseInjector

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * If keyValueStore() returns null, puts and removes do nothing. Reads then fall back to an
     * empty string or 0, as they also do when the store itself returns null.
     */
    fun putString(mapKey: String, mapValues: String) {
        databaseInjector.keyValueStore()?.putString(mapKey, mapValues)
    }

    fun getString(mapKey: String): String {
        return databaseInjector.keyValueStore()?.getString(mapKey)?:""
    }

    fun getLong(mapKey: String): Long {
        return databaseInjector.keyValueStore()?.getLong(mapKey)?:0
    }

    fun putLong(mapKey: String, l: Long) {
        databaseInjector.keyValueStore()?.putLong(mapKey, l)
    }

    fun remove(mapKey: String) {
        databaseInjector.keyValueStore()?.remove(mapKey)
    }

    /**
     * Routed through the DAO's insertAll, which replaces stored events that have the same id.
     */
    suspend fun insertEvents(sessionId:DatabaseConfig, events: List<EventEntity>){
        databaseInjector.database(sessionId)
            .eventDao().insertAll(events)
    }

    /**
     * An empty query result is swapped for a fresh ArrayList. Otherwise the DAO's own collection
     * comes back typed as Any, so callers must cast it.
     */
    fun findEvents(sessionId:DatabaseConfig, importYmlFileId:String, names:ArrayList<String>): Any {
        val ev=databaseInjector.database(sessionId)
            .eventDao()
            .getEventsExcluding(importYmlFileId, names) as Collection<EventEntity>
        if (ev.isEmpty())
            return arrayListOf<EventEntity>()
        else
            return ev

    }

    /**
     * Passes the names, column value and limit through unchanged and returns the Int that
     * deleteByIdsTypeAndStatus yields.
     */
    suspend fun countEvents(sessionId:DatabaseConfig, propertyName:ArrayList<String>, sessionIdColumn: String, limit: Int): Int {
        return databaseInjector.database(sessionId)
            .eventDao()
            .deleteByIdsTypeAndStatus(propertyName, sessionIdColumn, limit)
    }
    /**
     * Same as countEvents but without a limit, returning the Int from deleteByIdsAndType.
     */
    suspend fun loadEvents(sessionId:DatabaseConfig, propertyName:ArrayList<String>, sessionIdColumn: String): Int {
        return databaseInjector.database(sessionId)
            .eventDao()
            .deleteByIdsAndType(propertyName, sessionIdColumn)
    }



}
