/*
 * Returns the app-private SharedPreferences store named stryly-quiz-results, and Android hands
 * back the same cached instance for that name.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.content.SharedPreferences

internal class QuizResultsPrefsFactory(
    private val context: Context
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences(
            "stryly-quiz-results", Context.MODE_PRIVATE
        )
}
