/*
 * Turns a push data payload, a map of short string keys, into a posted Android notification and
 * reports each outcome as an app event. handleNotificationData is the entry point. It drops empty
 * or marker-only payloads, then stores nid, nn and nt in fields and derives notificationCode and
 * pushCount. It then checks ttl and the required keys and calls showNotification, which builds the
 * notification with its style, tap, dismiss and action-button pending intents. Those intent
 * builders read the shared fields, so the fields must be set for the current push before building.
 * registerFcmToken is separate: it fetches the FCM token asynchronously and hands it to
 * SDKController.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PushNotificationManager {
    private String notificationTitle;
    private String notificationId;
    private String notificationName;
    /**
     * Id passed to notify and cancel: the hash of nid, or on API 23+ the hash of the collapse key
     * ck when one is given.
     */
    private int notificationCode;
    /**
     * Request code for this push's pending intents, refreshed from a persisted counter on every
     * push. Without a new code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier
     * notification's intent to the same receiver.
     */
    private long pushCount = 0;

    /**
     * Targets a different receiver class than the content intent, so sharing the pushCount request
     * code does not make the two pending intents collide.
     */
    private PendingIntent createDismissIntent(Context context, String nid) {
        Intent intent = new Intent(context, PushNotificationDismissReceiver.class);
        intent.putExtra("notification_id", nid);
        intent.putExtra("apx_notification_name", this.notificationName);
        intent.putExtra("dismissed", true);
        return PendingIntent.getBroadcast(context.getApplicationContext(), (int) this.pushCount, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Request code is 31 * pushCount + button index; for example, pushCount 5 and the third button
     * (index 2) give 157, so buttons of one push get distinct intents.
     */
    private PendingIntent createActionButtonIntent(
            Context context,
            String activity,
            String btnName,
            int requestcode
    ) {
        Intent intent = new Intent(context, ActionButtonReceiver.class);
        // notificationCode is final here because showNotification computes it before adding
        // buttons.
        intent.putExtra("apx_notification_id", notificationCode);
        intent.putExtra("notification_id", this.notificationId);
        intent.putExtra("apx_action_name", btnName);
        intent.putExtra("activity", activity);
        return PendingIntent.getBroadcast(context, 31 * (int) this.pushCount + requestcode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Each keys entry is an object with type, key and value. For example,
     * {"type":"int","key":"level","value":3} becomes an int extra level=3. A "float" entry is
     * stored as a double, and an unknown type adds nothing.
     */
    private PendingIntent createContentIntent(Context context, String activity, JSONArray keys) {
        Intent intent = new Intent(context, PushNotificationReceiver.class);
        if (keys != null) {
            for (int idx = 0; idx < keys.length(); ++idx) {
                try {
                    JSONObject item = keys.getJSONObject(idx);
                    String type = item.getString("type");
                    String keyName = item.getString("key");
                    switch (type) {
                        case "int":
                            intent.putExtra(keyName, item.getInt("value"));
                            break;
                        case "double":
                        case "float":
                            intent.putExtra(keyName, item.getDouble("value"));
                            break;
                        case "long":
                            intent.putExtra(keyName, item.getLong("value"));
                            break;
                        case "boolean":
                            intent.putExtra(keyName, item.getBoolean("value"));
                            break;
                        case "string":
                            intent.putExtra(keyName, item.getString("value"));
                            break;
                    }
                } catch (JSONException je) {
                    // A malformed entry is logged and skipped, and the loop goes on with the next
                    // one.
                    Logger.d("Custom_keys", "No keys specified");
                }
            }
        }
        intent.putExtra("activity", activity);
        intent.putExtra("apx_notification_id", this.notificationCode);
        intent.putExtra("notification_id", this.notificationId);
        intent.putExtra("apx_notification_name", this.notificationName);
        return PendingIntent.getBroadcast(context, (int) this.pushCount, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * "act" names the activity passed on to the receiver, and "keys" holds a JSON array as a
     * string. A string that is not a valid array throws JSONException, which
     * handleNotificationData reports as a failure.
     */
    private PendingIntent createLaunchIntent(Context context, Map<String, String> data) throws JSONException {
        String activity = data.get("act");
        JSONArray keysArr = null;
        if (data.containsKey("keys")) {
            String keys = data.get("keys");
            if (keys != null) {
                keysArr = new JSONArray(keys);
            }
        }
        return createContentIntent(context, activity, keysArr);
    }

    /**
     * A drawable name takes precedence. If one is given but does not resolve, the method returns
     * null without trying the URL. A URL is downloaded on the calling thread, and an IOException
     * propagates to the caller.
     */
    private Bitmap loadBitmap(Context context, String drawableName, String url) throws IOException {
        if (drawableName != null && !drawableName.isEmpty()) {
            int id = getDrawableResId(context, drawableName);
            if (id != 0) {
                return BitmapFactory.decodeResource(context.getResources(), id);
            }
        } else if (url != null) {
            return BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
        }
        return null;
    }

    private String getAppName(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
        // The label is cast to String, so the app's label must be a plain string.
        return info != null ? (String) pm.getApplicationLabel(info) : "Application";
    }

    /**
     * Static and independent of any push. The token arrives later in the listener and is saved
     * only when the task succeeds. Errors while setting up the request are logged with an FCM_TKN
     * prefix.
     */
    static void registerFcmToken() {
        try {
            final SDKController sdk = SDKController.getInstance();
            // Get token
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Logger.w("PushNotificationManager", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
                Logger.d("PushNotificationManager", "IXTELIN Registration Token: " + token);
                sdk.saveDeviceRegistrationToken(token);
            });
        } catch (Exception e) {
            SDKController.getInstance().logException("FCM_TKN" + e.getMessage(), e);
        }
    }

    /**
     * The button config needs keys nm and act. A missing key throws JSONException, which aborts
     * the whole notification, while an empty name skips only this button.
     */
    private void addActionButton(Context context, NotificationCompat.Builder b, JSONObject btnConf, int idx) throws JSONException {
        String name = btnConf.getString("nm");
        String activity = btnConf.getString("act");
        if (name == null || name.isEmpty()) {
            Logger.e("PushNotificationManager", "Empty or no name given, removing button ...", null);
            return;
        }
        PendingIntent contentIntent = createActionButtonIntent(context, activity, name, idx);
        b.addAction(0, name, contentIntent).build();
    }

    /**
     * The small icon comes from "icp" in drawable/name form and falls back to the app icon. If
     * both resolve to 0, it throws, because a notification cannot be built without one.
     */
    private void showNotification(Context context, Map<String, String> data, String nty) throws Exception {
        int defaultIcon = context.getApplicationInfo().icon;
        String efIcon = data.get("icp");
        if (efIcon != null) {
            int notificationIcon = getDrawableResId(context, efIcon);
            if (notificationIcon != 0) {
                defaultIcon = notificationIcon;
            }
        }
        if (defaultIcon == 0) {
            throw new Exception("Error getting default icon");
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int priority = NotificationCompat.PRIORITY_DEFAULT;
        if (data.containsKey("priority")) {
            // A non-numeric priority throws NumberFormatException, which handleNotificationData
            // reports as validation_failed.
            priority = Integer.parseInt(data.get("priority"));
        }
        NotificationCompat.Builder b;
        // From API 26 the channel id comes from "cid" and falls back to "Ixtelin". Posting to a
        // channel the app has not created shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = data.get("cid");
            if (channelId != null && !channelId.isEmpty()) {
                b = new NotificationCompat.Builder(context, channelId);
            } else {
                b = new NotificationCompat.Builder(context, "Ixtelin");
            }
        } else {
            // Priority is applied only below API 26. From 26 on, importance comes from the
            // channel.
            b = new NotificationCompat.Builder(context);
            b.setPriority(priority);
        }
        b.setSmallIcon(defaultIcon)
                .setContentTitle(this.notificationTitle)
                .setAutoCancel(true)
                .setSound(soundUri);
        // Large icon
        Bitmap loadedBitmap = loadBitmap(context, data.get("licp"), data.get("licu"));
        if (loadedBitmap != null) {
            b.setLargeIcon(loadedBitmap);
        }
        // An unknown nty applies no style and sets no content text, so only the title shows.
        switch (nty) {
            case "simple":
                applySimpleStyle(b, data);
                break;
            case "big_image":
                applyBigPictureStyle(b, data, context);
                break;
            case "big_text":
                applyBigTextStyle(b, data);
                break;
        }

        // A "uri" link takes precedence for the tap action. createUriIntent returns null when no
        // activity resolves, and the launch intent built from act and keys is used instead.
        PendingIntent contentIntent = null;
        String uri = data.get("uri");
        if (uri != null && !uri.isEmpty()) {
            contentIntent = createUriIntent(context, uri);
        }
        if (contentIntent == null) {
            contentIntent = createLaunchIntent(context, data);
        }

        b.setContentIntent(contentIntent);
        b.setDeleteIntent(createDismissIntent(context, this.notificationId));
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        /*
            If the collapse key is null or empty, the notification id is used for the notification code
          */
        String apx_ck = data.get("ck");
        // Without a collapse key, or below API 23 where active notifications cannot be queried,
        // the code is the nid hash, so a repeated nid replaces its own notification.
        if (apx_ck == null || apx_ck.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notificationCode = this.notificationId.hashCode();
        } else {
            // With a collapse key, pushes sharing it share one id. For example, two pushes with ck
            // "promo" leave only the newer one, and the older one is cancelled and logged as
            // collapsed.
            notificationCode = apx_ck.hashCode();
            // Notification with same collapse key as given is already shown
            // It will be collapsed
            if (isNotificationActive(notificationCode, context)) {
                nm.cancel(notificationCode);
                Attributes eA = new Attributes();
                eA.putAttribute("timestamp", System.currentTimeMillis());
                eA.putAttribute("notification_id", this.notificationId);
                eA.putAttribute("apx_notification_name", this.notificationName);
                IxtelinSDK.logAppEvent("apx_notification_collapsed", eA);
            }
        }
        // "bcfg" is a JSON array string of button configs. The array index is passed as the
        // request-code offset.
        String buttons = data.get("bcfg");
        if (buttons != null) {
            JSONArray btns = new JSONArray(buttons);
            for (int idx = 0; idx < btns.length(); ++idx) {
                addActionButton(context, b, btns.getJSONObject(idx), idx);
            }
        }
        // Posted last, so the id and every builder setting above are in place.
        nm.notify(notificationCode, b.build());
    }

    /**
     * "lnt" is required and throws when absent, while "nb" is optional text for the collapsed
     * view.
     */
    private void applyBigTextStyle(NotificationCompat.Builder b, Map<String, String> data) throws Exception {
        String bigText = data.get("lnt");
        if (bigText == null) {
            throw new Exception("Invalid text!");
        }
        b.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        if (data.get("nb") != null) {
            b.setContentText(data.get("nb"));
        }
    }

    /**
     * The image comes from "imgp" as a drawable or "imgu" as a URL. No image throws, which fails
     * the whole notification. "bct" optionally replaces the title in the expanded view.
     */
    private void applyBigPictureStyle(NotificationCompat.Builder b, Map<String, String> data, Context context) throws Exception {
        Bitmap bigImg = loadBitmap(context, data.get("imgp"), data.get("imgu"));
        if (bigImg == null) {
            throw new Exception("Image is null");
        }
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(bigImg);
        if (style == null) {
            throw new Exception("Unable to create notification with given image!");
        }
        if (data.get("bct") != null) {
            style.setBigContentTitle(data.get("bct"));
        }
        if (data.get("nb") != null) {
            b.setContentText(data.get("nb"));
        }
        b.setStyle(style);
    }

    /**
     * React Native apps get an ACTION_VIEW intent with FLAG_ACTIVITY_SINGLE_TOP. The link is
     * stored both as the intent data and as the "uri" extra.
     */
    private PendingIntent createUriIntent(Context context, String uri) {
        PendingIntent contentIntent = null;
        Uri landingUri = Uri.parse(uri);
        Intent landingIntent;
        if (SDKController.getInstance().isRNApp()) {
            landingIntent = new Intent(Intent.ACTION_VIEW, landingUri, context, PushNotificationReceiver.class);
            landingIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            landingIntent = new Intent(context, PushNotificationReceiver.class);
        }
        landingIntent.setData(landingUri);
        landingIntent.putExtra("uri", uri);
        landingIntent.putExtra("apx_notification_id", this.notificationCode);
        landingIntent.putExtra("apx_notification_name", this.notificationName);
        landingIntent.putExtra("notification_id", this.notificationId);
        // Returns null when resolveActivity finds nothing, letting showNotification fall back to
        // the launch intent.
        if (landingIntent.resolveActivity(context.getPackageManager()) != null) {
            contentIntent = PendingIntent.getBroadcast(context, (int) this.pushCount, landingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return contentIntent;
    }

    /**
     * Returns the class of the package's launcher activity, or null when there is no launch
     * intent, the component is missing or the class cannot be loaded.
     */
    static Class<?> getLaunchActivityClass(Context context) {
        try {
            // Get launch intent for application
            Intent launchIntent =
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Resolve the class of the launch activity
            if (launchIntent != null)
                return Class.forName(launchIntent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Content text is set only when "nb" is present and non-empty.
     */
    private void applySimpleStyle(NotificationCompat.Builder b, Map<String, String> data) {
        String txt = data.get("nb");
        if (txt == null || txt.isEmpty()) {
            return;
        }
        b.setContentText(data.get("nb"));
    }

    /**
     * Expects "drawable/<name>". For example, "drawable/ic_bell" looks up ic_bell among the
     * package's drawables. Any other prefix, or an unknown name, gives 0, and "drawable" with no
     * slash throws ArrayIndexOutOfBoundsException.
     */
    private int getDrawableResId(Context context, String s) {
        int notificationIcon = 0;
        if (s.startsWith("drawable")) {
            String[] parts = s.split("/");
            String drawableName = parts[1];
            notificationIcon = context.getResources().getIdentifier(
                    drawableName,
                    "drawable",
                    context.getPackageName()
            );
        }
        return notificationIcon;
    }

    void handleRemoteMessage(RemoteMessage message, Context context) {
        handleNotificationData(message.getData(), context);
    }

    /**
     * Rejects work in order: empty data, marker-only data, duplicates, silent pushes, expired ttl
     * and missing required keys. Each rejection after the duplicate check logs an event or an
     * exception first.
     */
    void handleNotificationData(Map<String, String> data, Context context) {
        if (data == null || data.size() < 1) {
            Logger.e("PushNotificationManager", "null or empty notification data", null);
            return;
        }
        // A payload holding only the is_apx key is treated as a silent marker and produces no
        // event.
        if (data.containsKey("is_apx") && data.size() == 1) {
            Logger.debug("PushNotificationManager", "Ignoring silent push notification");
            return;
        }
        // Silent only when "silent" equals "true", ignoring case. Any other value or absence means
        // visible.
        boolean isSilent = Boolean.parseBoolean(data.get("silent"));
        this.notificationId = data.get("nid");
        this.notificationName = data.get("nn");

        Attributes eA = new Attributes();
        eA.putAttribute("timestamp", System.currentTimeMillis());
        eA.putAttribute("notification_id", this.notificationId);
        eA.putAttribute("apx_notification_name", this.notificationName);

        String apx_ck = data.get("ck");
        // On API 23+, a push with nid and no collapse key that is already on screen is reported as
        // already shown and dropped, before the push counter is advanced.
        if (this.notificationId != null && (apx_ck == null || apx_ck.isEmpty()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.notificationCode = this.notificationId.hashCode();
            if (isNotificationActive(this.notificationCode, context)) {
                Logger.debug("PushNotificationManager",
                        "Received notification is already shown will be ignored for nid : " + this.notificationId);
                IxtelinSDK.logAppEvent("apx_notification_already_shown", eA);
                return;
            }
        } else {
            // The code starts as the hash of nid. A null nid gets 0 here and is rejected by the
            // later null check on notificationId.
            this.notificationCode = this.notificationId != null ? this.notificationId.hashCode() : 0;
        }
        // Used as the request code of the pending intents
        this.pushCount = SDKController.getInstance().getIncrementalNumberFor("apx_push_count");

        // Silent pushes are still logged as received, tagged with type silent, and then stop
        // without showing anything.
        if (isSilent) {
            eA.putAttribute("type", "silent");
        }

        IxtelinSDK.logAppEvent("apx_notification_received", eA);
        if (isSilent) {
            return;
        }

        try {
            // ttl is an absolute deadline in epoch milliseconds compared with the current time. A
            // ttl that does not parse is logged, and the push continues.
            String ttlSTr = data.get("ttl");
            long ttl = 0;
            if (ttlSTr != null) {
                ttl = Long.parseLong(ttlSTr);
            }
            if (System.currentTimeMillis() > ttl) {
                Logger.e("PushNotificationManager", "TTL expired", null);
                return;
            }
        } catch (NumberFormatException e) {
            SDKController.getInstance().logException("Couldn't get TTL", e);
        }

        this.notificationTitle = data.get("nt");
        String nty = data.get("nty");
        // nid, nt and nty are required. An empty but present title is allowed and replaced with
        // the app label below.
        if (this.notificationId == null || notificationTitle == null || nty == null) {
            SDKController.getInstance().logException("Empty notification_id or title or notification type, rejecting notification!", null);
            Logger.e("PushNotificationManager", "Empty notification_id or title or notification type, rejecting notification!");
            eA.putAttribute("status", "validation_failed");
            IxtelinSDK.logAppEvent("apx_show_notification_failed", eA);
            return;
        }

        try {
            if (this.notificationTitle.isEmpty()) {
                this.notificationTitle = getAppName(context);
            }
            showNotification(context, data, nty);
            eA.putAttribute("status", "success");
            IxtelinSDK.logAppEvent("apx_show_notification", eA);
        } catch (ClassNotFoundException | JSONException ne) {
            eA.putAttribute("status", "failure");
            eA.putAttribute("reason", ne.getMessage());
            IxtelinSDK.logAppEvent("apx_show_notification_failed", eA);
            SDKController.getInstance().logException("PushNotificationManager", ne);
            Logger.e("PushNotificationManager", ne.getMessage());
        } catch (Exception e) {
            eA.putAttribute("status", "validation_failed");
            eA.putAttribute("reason", e.getMessage());
            IxtelinSDK.logAppEvent("apx_show_notification_failed", eA);
            SDKController.getInstance().logException("PushNotificationManager", e);
            Logger.e("PushNotificationManager", e.getMessage());
        }
    }

    /**
     * Scans this app's currently shown notifications for the id. It relies on
     * getActiveNotifications, which needs API 23, so both callers check the API level first.
     */
    public boolean isNotificationActive(int id, Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification notification : notifications) {
            if (notification.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
