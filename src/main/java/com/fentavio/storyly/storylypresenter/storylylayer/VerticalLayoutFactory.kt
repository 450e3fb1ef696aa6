package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.LinearLayout

/**
 * Returns a factory that creates a vertical LinearLayout for [context].
 */
fun getVerticalLayout(context: Context): () -> LinearLayout {
    // Each call builds a new layout whose children stack top to bottom.
    return {
        LinearLayout(context).apply {
            this.orientation = LinearLayout.VERTICAL
        }
    }
}
