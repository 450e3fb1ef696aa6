/*
 * Drives the app's messaging service and the SDK's PushNotificationReceiver under Robolectric, and
 * reads the results from the shadow NotificationManager and the shadow application's started
 * activities. Incoming pushes are built as the receive broadcast the system delivers, using the
 * SDK's sender id and short extra keys: nb becomes the notification text, ttl is an absolute
 * expiry one minute ahead in milliseconds, and bcfg lists the action buttons as JSON. Each test
 * resets the SDK singletons first, so pushes see only that test's initialize.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.dream11.chat.D11PushNotificationService;
import com.app.dream11.dream11.ReactHomeActivity;
import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {

    @Before
    public void freshSdk() throws Exception {
        FreshSdk.reset();
    }

    @Test
    public void aPushNamingNoIconIsShownWithTheAppsIcon() {
        Application app = RuntimeEnvironment.getApplication();
        IxtelinSDK.initialize("test-app", app);
        // the FCM message as the OS hands it to the app's messaging service: no "icp"
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", PushPlugin.SENDER_ID)
                .putExtra("google.message_id", "m-1").putExtra("nid", "n-2").putExtra("nt", "Toss done").putExtra("nty", "simple")
                .putExtra("nb", "India bat first").putExtra("ttl", String.valueOf(System.currentTimeMillis() + 60_000));
        // handleIntent runs the service's receive path on the test thread, so any notification is
        // already posted when the assertions below read the shadow manager.
        Robolectric.buildService(D11PushNotificationService.class).create().get().handleIntent(received);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        // With no icon named in the push, the small icon's resource id equals the application's
        // own icon from its ApplicationInfo.
        assertEquals(app.getApplicationInfo().icon, shown.get(0).getSmallIcon().getResId());
        assertEquals("India bat first", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aPushWithoutNidIsRejectedWithoutStoppingTheMessagingService() {
        Application app = RuntimeEnvironment.getApplication();
        IxtelinSDK.initialize("test-app", app);
        // This is the first test's message minus nid. The service still handles it, but no
        // notification is posted, and handleIntent returns without throwing.
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", PushPlugin.SENDER_ID)
                .putExtra("google.message_id", "m-3").putExtra("nt", "Toss done").putExtra("nty", "simple")
                .putExtra("ttl", String.valueOf(System.currentTimeMillis() + 60_000));
        Robolectric.buildService(D11PushNotificationService.class).create().get().handleIntent(received);

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    @Test
    public void eachActionButtonOfAPushReportsItsOwnAction() {
        Application app = RuntimeEnvironment.getApplication();
        IxtelinSDK.initialize("test-app", app);
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", PushPlugin.SENDER_ID)
                .putExtra("google.message_id", "m-4").putExtra("nid", "n-4").putExtra("nt", "Match starts").putExtra("nty", "simple")
                .putExtra("ttl", String.valueOf(System.currentTimeMillis() + 60_000))
                .putExtra("bcfg", "[{\"nm\": \"Join\", \"act\": \"join\"}, {\"nm\": \"Later\", \"act\": \"later\"}]");
        // Each bcfg entry becomes one action in list order. The saved intent behind each action's
        // PendingIntent carries that entry's nm label, not its act value, as apx_action_name.
        Robolectric.buildService(D11PushNotificationService.class).create().get().handleIntent(received);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(2, shown.actions.length);
        assertEquals("Join", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getStringExtra("apx_action_name"));
        assertEquals("Later", shadowOf(shown.actions[1].actionIntent).getSavedIntent().getStringExtra("apx_action_name"));
    }

    @Test
    public void tappingANotificationHandsItsDeepLinkToTheLauncherScreenOfAReactNativeApp() {
        Application app = RuntimeEnvironment.getApplication();
        Uri link = Uri.parse("d11://offers/42");
        // the tap as the push manager builds it for a push with a "uri"
        Intent tap = new Intent(app, PushNotificationReceiver.class).setData(link)
                .putExtra("uri", link.toString()).putExtra("notification_id", "n-1")
                .putExtra("apx_notification_name", "offers").putExtra("apx_notification_id", 7);

        // an SDK not started in a React Native app opens the link itself: no screen of this app takes d11:// links
        new PushNotificationReceiver().onReceive(app, tap);
        // getNextStartedActivity also removes the intent it returns, so the check below sees only
        // the start made after initialization.
        assertNull(shadowOf(app).getNextStartedActivity());

        // started in this app (a React Native host), as its start would with its hidden key: a plain test key here
        IxtelinSDK.initialize("test-app", app);
        // Once the SDK runs in this host, the receiver starts the launcher activity with
        // ACTION_VIEW, the link as data and the notification_id extra kept.
        new PushNotificationReceiver().onReceive(app, tap);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());
        assertEquals("n-1", opened.getStringExtra("notification_id"));
    }
}
