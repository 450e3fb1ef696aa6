/*
 * Broadcast receiver that turns a dismissal intent into an app event carrying the notification's
 * id and name from the intent's extras.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;

/** Gets the swipe-away of an SDK notification and logs it as "apx_notification_dismissed". */
public class PushNotificationDismissReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without the dismissed extra set to true are ignored, so only intents flagged as
        // dismissals are logged.
        if (!intent.getBooleanExtra("dismissed", false)) return;
        Attributes attributes = new Attributes();
        attributes.putAttribute("notification_id", intent.getStringExtra("notification_id"));
        attributes.putAttribute("apx_notification_name", intent.getStringExtra("apx_notification_name"));
        IxtelinSDK.logAppEvent("apx_notification_dismissed", attributes);
    }
}
