/*
 * Singleton that returns a new main-thread Handler per call. It needs no Context because it uses
 * Looper.getMainLooper().
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.os.Handler
import android.os.Looper

internal object MainLooperHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
