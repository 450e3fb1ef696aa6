package com.ixtelin.androidsdk.plugins.push.v2;

/**
 * Gets a tap on a notification's action button: its intent carries "activity", "notification_id"
 * and "apx_action_name", which PushNotificationReceiver logs as opened (with the button) before it
 * opens that activity.
 */
public class ActionButtonReceiver extends PushNotificationReceiver {
}
