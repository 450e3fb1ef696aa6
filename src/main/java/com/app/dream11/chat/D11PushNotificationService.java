/*
 * Receives Firebase Cloud Messaging callbacks. A new token is given to CleverTap, saved in app
 * preferences and registered with the chat feature, and failures are only logged. Each incoming
 * data payload goes to at most one handler, tried in this order: a chat notification when the
 * payload has the sendbird key, then CleverTap, then Ixtelin. A payload that matches none of them
 * is ignored.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.ixtelin.androidsdk.plugins.push.v2.IxtelinPushAPI;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import o.TaggedLog;

public class D11PushNotificationService extends FirebaseMessagingService {

    private static final String SENDBIRD_KEY = "sendbird";

    @Override
    public void onNewToken(String token) {
        new TaggedLog(this);
        IChatFeature IChatFeature = SendbirdChatFeature.getInstance();

        CleverTapAPI cleverTapInstance = CleverTapAPI.getDefaultInstance(D11PushNotificationService.this);
        if (cleverTapInstance != null) {
            cleverTapInstance.pushFcmRegistrationId(token, true);
        }
        // The token is saved before chat registration, so it is stored even if that registration
        // fails.
        DreamApplication.getInstance().getAppPrefs().setPushToken(token);

        // The returned Disposable is not kept. A false result and an error are both only logged.
        IChatFeature.registerForPush(token).subscribe(isSuccess -> {
            //Push request success
            if (!isSuccess) {
                TaggedLog.logErrorMessage("Error while refreshing push token");
            }
        }, err ->
                TaggedLog.logErrorMessage(
                        "Error while refreshing push token", err));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        if (data != null) {
            // The sendbird key is checked first, so a payload carrying it is never treated as
            // CleverTap or Ixtelin even if it also matches them.
            if (isFromSendbird(data)) {
                // Only the value under the sendbird key is passed on, not the rest of the payload.
                ChatNotificationHelper.makeChatNotification(this, data.get(SENDBIRD_KEY));
            } else if (isFromCleverTap(data)) {
                sendCleverTapNotification(remoteMessage);
            } else if (IxtelinPushAPI.isIxtelinNotification(remoteMessage)) {
                IxtelinPushAPI.handleNotification(remoteMessage, getApplicationContext());
            }
        }
    }

    private boolean isFromSendbird(Map<String, String> data) {
        return data.containsKey(SENDBIRD_KEY);
    }

    /**
     * Any exception while reading notification info counts as not from CleverTap, so the Ixtelin
     * check still runs.
     */
    private boolean isFromCleverTap(Map<String, String> data) {
        try {
            return CleverTapAPI.getNotificationInfo(getExtrasFromMap(data)).fromCleverTap;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies every data entry into a Bundle as a string, the form that getNotificationInfo reads.
     */
    private Bundle getExtrasFromMap(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    private void sendCleverTapNotification(RemoteMessage remoteMessage) {
        new CTFcmMessageHandler().createNotification(getApplicationContext(), remoteMessage);
    }

}
