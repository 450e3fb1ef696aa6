package com.sendbird.android.internal.handler

/**
 * Chat SDK replacement: what opening the local cache database tells its opener - the file's name
 * and schema version, and the steps (started, created, upgraded, opened, completed).
 */
interface DBInitHandler {
    val dbName: String
    val dbVersion: Int
    fun onStarted()
    fun onCreate()
    fun onUpgrade(oldVersion: Int, newVersion: Int)
    fun onOpened()
    fun onCompleted()
}
