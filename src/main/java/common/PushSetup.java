/*
 * Makes sure the default notification channel exists on Android O and later, and returns a
 * PushSetup that reports its id. The channel is created only when it is missing, so repeated calls
 * leave an existing channel unchanged. On older versions nothing is created, and the same id is
 * still returned.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Push notification setup: creates the app's default notification channel.
 */
public final class PushSetup {
    public static final String DEFAULT_CHANNEL_ID = "d11_default";
    private final String channelId;

    private PushSetup(String channelId) {
        this.channelId = channelId;
    }

    public static PushSetup initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A missing NotificationManager skips channel creation without failing.
            if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                        "General", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return new PushSetup(DEFAULT_CHANNEL_ID);
    }

    public String getChannelId() {
        return channelId;
    }
}
