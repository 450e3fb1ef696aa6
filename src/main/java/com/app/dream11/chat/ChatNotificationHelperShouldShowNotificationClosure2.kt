/*
 * Closure that, when invoked, stores false in the AtomicReference it was given.
 */
package com.app.dream11.chat

import java.util.concurrent.atomic.AtomicReference

internal class ChatNotificationHelperShouldShowNotificationClosure2(val shouldShow: AtomicReference<Boolean?>) : () -> Unit {
    override fun invoke() {
        shouldShow.set(false)
    }
}
