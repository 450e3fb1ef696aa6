/*
 * Closure that, when invoked, stores whether a notification should show for groupId in the shared
 * AtomicReference.
 */
package com.app.dream11.chat

import java.util.concurrent.atomic.AtomicReference
import lib.GroupNotificationCheck

internal class ChatNotificationHelperShouldShowNotificationClosure(
    val shouldShow: AtomicReference<Boolean?>,
    val groupId: String
) : () -> Unit {
    override fun invoke() {
        shouldShow.set(GroupNotificationCheck.shouldShowNotification(groupId))
    }
}
