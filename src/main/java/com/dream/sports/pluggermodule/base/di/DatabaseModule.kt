/*
 * Every call builds a fresh object: a new Gson, or a new DatabaseInjector on the application
 * context rather than the context that was passed.
 */
package com.dream.sports.pluggermodule.base.di

import android.content.Context
import com.google.gson.Gson
import common.DatabaseInjector

/** Provides the plugger core's JSON mapper and its storage (key-value store and events databases). */
class DatabaseModule(private val context: Context) {
    fun provideGson(): Gson = Gson()

    fun provideDatabaseInjector(): DatabaseInjector = DatabaseInjector(context.applicationContext)
}
