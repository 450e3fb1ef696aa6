/*
 * Returns a new Handler on the context's main looper, so posted work runs on the main thread.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.os.Handler

internal class HandlerFactory(
    private val context: Context
) : () -> Handler {
    override fun invoke(): Handler = Handler(context.mainLooper)
}
