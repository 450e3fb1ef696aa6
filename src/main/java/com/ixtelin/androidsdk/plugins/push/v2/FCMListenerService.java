/*
 * Receives Firebase messaging callbacks, passes data messages from the expected sender to a new
 * PushNotificationManager, and re-registers the token when Firebase issues a new one.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage.getFrom()!=null) {
            Logger.d("onMessageReceived", "Received Message with sender id:" + remoteMessage.getFrom());
            // Messages from any other sender, or with an empty data map, are only logged and then
            // dropped.
            if (remoteMessage.getFrom().equals(PushPlugin.SENDER_ID) && remoteMessage.getData().size() > 0) {
                    PushNotificationManager sdkPushManager = new PushNotificationManager();
                    sdkPushManager.handleRemoteMessage(remoteMessage, getApplicationContext());
            }
        }
    }


    @Override
    public void onNewToken(String s) {
        // The new token string is not passed on; PushNotificationManager handles registration
        // itself.
        PushNotificationManager.registerFcmToken();
    }
}
