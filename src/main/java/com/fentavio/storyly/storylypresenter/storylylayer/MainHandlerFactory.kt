/*
 * Produces a new Handler bound to the context's main looper, so posted runnables execute on the
 * main thread.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.os.Handler

internal class MainHandlerFactory(
    private val context: Context
) : () -> Handler {
    override fun invoke(): Handler = Handler(context.mainLooper)
}
