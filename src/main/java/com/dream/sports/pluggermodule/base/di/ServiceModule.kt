/*
 * Both providers derive their values from the constructor: always the application context rather
 * than the one passed, and a plain lookup in the given map. Java callers may omit the map and get
 * an empty one.
 */
package com.dream.sports.pluggermodule.base.di

import android.content.Context
import common.ConfigProvider

/**
 * Provides the plugger core's application context and its configuration: the values the app
 * hands over (a missing key reads as null).
 */
class ServiceModule @JvmOverloads constructor(private val context: Context, private val config: Map<String, String> = emptyMap()) {
    fun provideContext(): Context = context.applicationContext

    fun provideConfigProvider(): ConfigProvider = object : ConfigProvider {
        override fun get(key: String): String? = config[key]
    }
}
