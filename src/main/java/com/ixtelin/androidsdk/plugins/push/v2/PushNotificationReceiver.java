/*
 * Handles taps on push notifications by logging an apx_notification_opened event, building an
 * activity intent from the broadcast extras, starting it when something resolves it, and
 * cancelling the notification. Two payload shapes are accepted: a redirect URI in the "uri" extra,
 * or an activity class name in the "activity" extra together with a notification_id. When both are
 * present, the URI wins. Any other payload only logs an error.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

public class PushNotificationReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = PushNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Intent i = null;
        // The URI branch also needs intent data to be present, but only the "uri" extra is used
        // for the redirect.
        if (null != extras && null != intent.getData() &&
                null != extras.getString("uri")) {
            String redirectUri = extras.getString("uri");
            Attributes payloadAttributes = new Attributes();
            payloadAttributes.putAttribute("notification_id", extras.getString("notification_id"));
            payloadAttributes.putAttribute("apx_notification_name", extras.getString("apx_notification_name"));
            payloadAttributes.putAttribute("redirect_to", redirectUri);
            IxtelinSDK.logAppEvent("apx_notification_opened", payloadAttributes);
            // In a React Native app the URI goes to the app's own launch activity; otherwise the
            // system picks whichever app handles the view intent.
            if (SDKController.getInstance().isRNApp()) {
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(redirectUri), context, PushNotificationManager.getLaunchActivityClass(context)); //sets the destination activity to the launcher activity and launches it
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);      //sets the launch type to single top
            } else {
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(redirectUri));
            }
        } else if (null != extras && extras.size() > 0 && extras.getString("activity") != null && extras.containsKey("notification_id")) {
            String notification_id = extras.getString("notification_id");
            String button = extras.getString("apx_action_name");
            if (notification_id != null) {
                Attributes payloadAttributes = new Attributes();
                payloadAttributes.putAttribute("notification_id", notification_id);
                payloadAttributes.putAttribute("apx_notification_name", extras.getString("apx_notification_name"));
                if (button != null && !button.isEmpty()) {
                    payloadAttributes.putAttribute("button", button);
                }
                IxtelinSDK.logAppEvent("apx_notification_opened", payloadAttributes);
            }
            i = null;
            try {
                // The class name comes from the payload; if it cannot be loaded, i stays null from
                // the line above and the error branch below runs.
                i = new Intent(context, Class.forName(extras.getString("activity")));

                // Copies every payload extra so the target activity receives the same data.
                i.putExtras(extras);
            } catch (ClassNotFoundException exp) {
                Logger.e(LOG_TAG, "Class not found to redirect : " + exp.getMessage(), null);
            }
        }
        if (null != i) {
            // extras cannot be null here, because i is only set inside branches that check it.
            i.putExtra("notification_id", extras.getString("notification_id"));
            i.putExtra("apx_notification_id", extras.getInt("apx_notification_id", 0));
            // NEW_TASK is needed to start an activity from a receiver's non-activity context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Starting the intent only when something resolves it avoids an
            // ActivityNotFoundException, and the notification is cancelled either way.
            if (null != i.resolveActivity(context.getPackageManager())) {
                context.startActivity(i);
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                // The same apx_notification_id is used for cancelling, so a payload without it
                // cancels id 0.
                notificationManager.cancel(extras.getInt("apx_notification_id", 0));
            } else {
                Logger.e(LOG_TAG, "Couldn't cancel notification as notification manager was null");
            }
        } else {
            Logger.e(LOG_TAG, "Activity Intent is null cannot redirect", null);
        }
    }
}
