/*
 * Callback contract for in-app notification events: implementers hear when a CleverTap
 * notification is shown, dismissed or has a button pressed, each with an extras Bundle.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.inapp.CTInAppNotification;

import java.util.HashMap;

/**
 * In App Notification
 */
public interface InAppNotificationListener {
    void onShow(Context context, CTInAppNotification notification, Bundle extras);
    void onDismissed(CTInAppNotification notification, Bundle extras);
    void onButtonPressed(CTInAppNotification notification, Bundle extras, HashMap<String, String> keyValues);
}
