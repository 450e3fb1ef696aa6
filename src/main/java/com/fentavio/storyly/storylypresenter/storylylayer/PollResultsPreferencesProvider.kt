package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.content.SharedPreferences

/**
 * Provides the SharedPreferences instance for storing poll results.
 *
 * @return function that opens the poll results preferences of [context]
 */
fun getPollResultsPreferencesProvider(context: Context): () -> SharedPreferences {
    // Opened on each call. Android caches the instance per name, and MODE_PRIVATE keeps it private
    // to this app.
    return { context.getSharedPreferences("stryly-poll-results", Context.MODE_PRIVATE) }
}
