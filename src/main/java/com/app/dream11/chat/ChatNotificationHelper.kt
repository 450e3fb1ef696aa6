/*
 * makeChatNotification parses the payload into a ChatNotificationModel, asks
 * shouldShowNotification, then builds and posts one notification per group. The tag is the group
 * id and the id is its hash code, so a newer push for the same group replaces the one shown. All
 * chat notifications also carry the CHAT_NOTIFICATION_TAG group, which clearNotifications filters
 * on, while clearGroupNotification goes by the tag.
 */
package com.app.dream11.chat

import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import common.PushSetup
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/** The chat push notifications shown by the app (the tag they are posted under). */
object ChatNotificationHelper {
    const val CHAT_NOTIFICATION_TAG = "chat"

    /**
     * Shows the chat push the FCM service hands over (the JSON under its "sendbird" key): titled
     * with the channel's name, the sender's name and text as its body, posted under the group's url
     * as its tag. Nothing is shown when the payload is not such a JSON, or when the screen in front
     * says no (GroupNotificationCheck, asked on the main thread).
     */
    @JvmStatic
    fun makeChatNotification(context: Context, payload: String?) {
        val model = try {
            // A null payload returns before parsing, and a malformed one ends in the JSONException
            // catch.
            ChatNotificationModelKt.mapToChatNotificationModel(JSONObject(payload ?: return))
        } catch (e: JSONException) {
            return
        }
        val groupId = model.channelInfo.id
        if (!shouldShowNotification(groupId)) return
        val sender = model.messageInfo.messageSender
        val text = model.messageInfo.messageTextWithIcons
        // Example: channel "Finals" with sender team "Tigers" gives the title "Finals" and the
        // body "Tigers: hi". With an empty channel name, the title is "Tigers" and the body only
        // "hi".
        val title = model.channelInfo.name.ifEmpty { sender?.teamName.orEmpty() }
        val body = if (sender != null && model.channelInfo.name.isNotEmpty()) "${sender.teamName}: $text" else text
        // With no launch intent, the notification still shows, just without a tap action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra("groupId", groupId)?.putExtra("channelType", model.channelInfo.customType)
        val notification = NotificationCompat.Builder(context, PushSetup.initialize(context).channelId)
            .setSmallIcon(if (context.applicationInfo.icon != 0) context.applicationInfo.icon else android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setGroup(CHAT_NOTIFICATION_TAG)
            .setAutoCancel(true)
            .apply {
                if (open != null) {
                    // Using the group's hash code as request code keeps each group's PendingIntent
                    // apart. FLAG_UPDATE_CURRENT puts the latest extras into it, and
                    // FLAG_IMMUTABLE gives the mutability flag that Android 12 asks for.
                    setContentIntent(PendingIntent.getActivity(context, groupId.hashCode(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        NotificationManagerCompat.from(context).notify(groupId, groupId.hashCode(), notification)
    }

    /** Null (the check did not run in time) counts as no, like a failed check. */
    private fun shouldShowNotification(groupId: String): Boolean {
        val shouldShow = AtomicReference<Boolean?>(null)
        val check = {
            try {
                ChatNotificationHelperShouldShowNotificationClosure(shouldShow, groupId).invoke()
            } catch (e: RuntimeException) {
                ChatNotificationHelperShouldShowNotificationClosure2(shouldShow).invoke()
            }
        }
        // On the main thread the check runs directly. Posting it and waiting there would block the
        // very looper that has to run it, so the wait would always time out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            check()
        } else {
            val done = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post { check(); done.countDown() }
            // If the check has not run within two seconds, waiting stops and the result is still
            // null. A check that runs later changes nothing here.
            done.await(CHECK_WAIT_SECONDS, TimeUnit.SECONDS)
        }
        return shouldShow.get() == true
    }

    private const val CHECK_WAIT_SECONDS = 2L

    /** Removes the chat notifications still shown, once the chat screen is in front. */
    @JvmStatic
    fun clearNotifications(context: Context?) {
        val ctx = context ?: return
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager ?: return
        // Each one is cancelled by its tag and id, the same pair it was posted with.
        manager.activeNotifications.filter { it.notification.group == CHAT_NOTIFICATION_TAG }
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
