/*
 * Exercises bridge methods that reach outside the app: package-manager queries and share intents,
 * a referral link built from preferences, the in-app update check through Play Core's
 * FakeAppUpdateManager, a runtime permission request, and an HTTP fetch for a link preview. The
 * sharing test needs a resumed ReactHomeActivity, because the share intent starts from it and the
 * permission result arrives through it. The preview test serves a fixed page from the JDK's
 * HttpServer on a free port and polls until the bridge's promise settles.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Through the app's React host: an app counts as installed when it takes a plain-text share, JS's share goes to
 * that app, a link's preview is read from its page, the referral link is built from the stored code, the
 * app-update check answers from the store, and a permission JS asks for is answered while the home screen is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeSharingTest {
    /**
     * Only the preview test starts a server, so it stays null in the other test; the After hook
     * stops it with no grace delay.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Folds a promise outcome into one value: the rejection if there is one, otherwise the
     * resolution.
     */
    private static Object js(ReactInstanceManager host, String method, Object... args) throws Exception {
        JsSide.Result result = JsSide.call(host, "Dream11ReactBridge", method, Arrays.asList(args));
        return result.rejected != null ? result.rejected : result.resolved;
    }

    @Test
    public void shareGoesToTheInstalledApp() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
        // setup() takes the activity to resumed, so the bridge has a foreground activity to start
        // the share intent from and to receive the permission result.
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();

        // The query is false until an activity under that package declares an ACTION_SEND filter
        // with text/plain and the DEFAULT category; registering exactly that filter is what makes
        // the same query answer true.
        assertEquals(false, js(host, "isAppInstalled", "whatsapp"));
        ComponentName share = new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
        assertEquals(true, js(host, "isAppInstalled", "whatsapp"));

        // The null second argument leaves the subject unset, and the sent intent still carries
        // EXTRA_SUBJECT, as an empty string rather than a missing extra.
        js(host, "shareTextMessage", "Join my league", null, "com.whatsapp");
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Join my league", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", sent.getStringExtra(Intent.EXTRA_SUBJECT));

        // the invite link carries the stored code in its redirect
        ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().putString("referral_code", "ASHA11");
        // Only the tail of the af_adset parameter is checked, so the rest of the link can change
        // without breaking this assertion.
        assertTrue(Uri.parse((String) js(host, "getReferralLink")).getQueryParameter("af_adset")
                .endsWith("/referral?referralCode=ASHA11"));

        // the store (Play Core's stand-in) has no update; once it has one, JS hears of it (a check answers the next call)
        js(host, "checkPlayStoreAppUpdate");
        // The first call only starts the query; draining the main looper lets the fake manager's
        // task complete, so the second call returns what it found.
        ShadowLooper.idleMainLooper();
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, ((ReadableMap) js(host, "checkPlayStoreAppUpdate")).getInt("updateAvailability"));
        ShadowLooper.idleMainLooper();
        ((FakeAppUpdateManager) ReactHomeActivity.createAppUpdateManager(app)).setUpdateAvailable(900);
        js(host, "checkPlayStoreAppUpdate");
        ShadowLooper.idleMainLooper();
        ReadableMap update = (ReadableMap) js(host, "checkPlayStoreAppUpdate");
        assertEquals(UpdateAvailability.UPDATE_AVAILABLE, update.getInt("updateAvailability"));
        assertEquals(900, update.getInt("availableVersionCode"));

        // a permission JS asks for is answered from the home screen's permission result
        JsSide.Result asked = JsSide.call(host, "Dream11ReactBridge", "requestPermission",
                Arrays.asList(android.Manifest.permission.READ_CONTACTS));
        // The promise stays pending until the activity's permission callback runs; 210 has to
        // match the request code the bridge asked with for a grant to resolve it with "success".
        assertNull(asked.resolved);
        home.onRequestPermissionsResult(210, new String[] {android.Manifest.permission.READ_CONTACTS},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertEquals("success", asked.resolved);
    }

    @Test
    public void urlPreviewIsReadFromThePage() throws Exception {
        // Port 0 lets the OS pick a free port, and backlog 0 takes the system default; the request
        // URL reads the chosen port back from the server.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/league", exchange -> {
            // The page has both a title tag and an og:title meta; the assertions expect the
            // og:title value and the name="description" meta to be read.
            byte[] page = ("<html><head><title>Page</title><meta property=\"og:title\" content=\"Mega League\">"
                    + "<meta name=\"description\" content=\"Win big\"></head></html>").getBytes(StandardCharsets.UTF_8);
            // The content length is declared up front, so exactly page.length bytes must be
            // written before close.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();

        JsSide.Result result = JsSide.call(host, "Dream11ReactBridge", "getURLPreview",
                Arrays.asList("http://localhost:" + server.getAddress().getPort() + "/league"));
        // The fetch completes off the main thread; up to 50 rounds of a 100 ms sleep plus a looper
        // drain allow about five seconds before the cast below would meet null.
        for (int i = 0; i < 50 && result.resolved == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ReadableMap preview = (ReadableMap) result.resolved;
        assertEquals("Mega League", preview.getString("title"));
        assertEquals("Win big", preview.getString("description"));
        // host is the URL's host name alone, without the port.
        assertEquals("localhost", preview.getString("host"));
    }
}
