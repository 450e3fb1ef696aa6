package com.ixtelin.androidsdk.plugins.push.v2;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The Ixtelin push facade the app's FCM service calls. A push is Ixtelin's when it comes from the
 * push plugin's sender id with data (as FCMListenerService checks). Showing it is the Ixtelin SDK
 * core's work (PushNotificationManager over SDKController), which this build does not have, so
 * handleNotification only logs the push and shows nothing.
 */
public final class IxtelinPushAPI {
    /** PushPlugin.SENDER_ID: the plugin class itself needs the SDK core. */
    static final String SENDER_ID = "130284420439";

    private IxtelinPushAPI() {
    }

    public static boolean isIxtelinNotification(RemoteMessage remoteMessage) {
        return remoteMessage != null && SENDER_ID.equals(remoteMessage.getFrom()) && !remoteMessage.getData().isEmpty();
    }

    public static void handleNotification(RemoteMessage remoteMessage, Context context) {
        Log.d("IxtelinPushAPI", "push " + remoteMessage.getData().get("nid") + " not shown: no Ixtelin SDK core in this build");
    }
}
