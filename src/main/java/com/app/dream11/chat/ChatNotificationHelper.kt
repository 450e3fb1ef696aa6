package com.app.dream11.chat

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The chat push notifications shown by the app (the tag they are posted under). */
object ChatNotificationHelper {
    const val CHAT_NOTIFICATION_TAG = "chat"

    /** Removes the chat notifications still shown, once the chat screen is in front. */
    @JvmStatic
    fun clearNotifications(context: Context?) {
        val ctx = context ?: return
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager ?: return
        manager.activeNotifications.filter { it.tag == CHAT_NOTIFICATION_TAG }
            .forEach { NotificationManagerCompat.from(ctx).cancel(it.tag, it.id) }
    }

    /** Removes the notifications of one group (posted under the group's url as their tag). */
    @JvmStatic
    fun clearGroupNotification(context: Context?, groupId: String) {
        val ctx = context ?: return
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager ?: return
        manager.activeNotifications.filter { it.tag == groupId }.forEach { manager.cancel(it.tag, it.id) }
    }
}
