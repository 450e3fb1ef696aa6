/*
 * Static entry points for push messages: a check that decides whether a RemoteMessage belongs to
 * this SDK, a handler that passes the message to a new PushNotificationManager, and a helper that
 * creates a notification channel.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The Ixtelin push facade the app's FCM service and the push plugin call. A push is Ixtelin's when
 * it comes from the push plugin's sender id with data (as FCMListenerService checks); showing it is
 * the push manager's work.
 */
public final class IxtelinPushAPI {

    private IxtelinPushAPI() {
    }

    public static boolean isIxtelinNotification(RemoteMessage remoteMessage) {
        // A null message, a sender other than PushPlugin.SENDER_ID (including a null getFrom), or
        // an empty data map all give false.
        return remoteMessage != null && PushPlugin.SENDER_ID.equals(remoteMessage.getFrom()) && !remoteMessage.getData().isEmpty();
    }

    public static void handleNotification(RemoteMessage remoteMessage, Context context) {
        // Uses a new manager for each message, so no state carries over between messages here.
        new PushNotificationManager().handleRemoteMessage(remoteMessage, context);
    }

    /** The channel the plugin's notifications are posted on (API 26+). */
    public static void createNotificationChannel(Context context, String id, String name, String description) {
        // Below API 26 there are no channels, and nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // An existing channel with this id is left unchanged, so a new name or description
            // does not replace it.
            if (manager != null && manager.getNotificationChannel(id) == null) {
                NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(description);
                manager.createNotificationChannel(channel);
            }
        }
    }
}
