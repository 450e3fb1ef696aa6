/*
 * Factory function that builds a fresh vertical LinearLayout on every call, so no two callers
 * share one instance.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.LinearLayout

internal class QuizLayoutFactory(
    private val context: Context
) : () -> LinearLayout {
    override fun invoke(): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
}
