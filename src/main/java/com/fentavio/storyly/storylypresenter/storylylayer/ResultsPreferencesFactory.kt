/*
 * Opens the app-private shared preferences file with a fixed name, so every call returns the store
 * for that same name.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.content.SharedPreferences

internal class ResultsPreferencesFactory(
    private val context: Context
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences =
        context.getSharedPreferences("stryly-image-quiz-results", Context.MODE_PRIVATE)
}
