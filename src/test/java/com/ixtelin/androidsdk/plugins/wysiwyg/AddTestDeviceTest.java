/*
 * Checks the test-device pairing page under Robolectric after a fresh SDK start in setup. The
 * first test opens ApxAddTestDeviceActivity with a pairing link carrying access_token and reads
 * the URL its WebView loaded. It then hands the page's "added" link to the WebView client and
 * checks the stored flag, that the page finishes, and that the launcher screen starts. The second
 * test checks that a link without a token closes the page with a toast.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test device: the dashboard's pairing link opens the add-test-device page; its "added" link pairs the device. */
@RunWith(RobolectricTestRunner.class)
public class AddTestDeviceTest {
    @Before
    public void startSdk() throws Exception {
        FreshSdk.reset();
        Application app = RuntimeEnvironment.getApplication();
        // the app's start hands the SDK its hidden key (not decoded here), so the SDK is started with a plain one
        IxtelinSDK.initialize("test-app", app);
        // Polls up to five seconds for the asynchronous start, so both tests see an initialized
        // SDK.
        for (int i = 0; i < 100 && !SDKController.getInstance().isSDKInitialized(); i++) Thread.sleep(50);
    }

    @Test
    public void thePairingLinkOpensThePageWhoseAddedLinkPairsTheDeviceAndReturnsToTheApp() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixtelin://add-test-device?access_token=tok-1"));
        ActivityController<ApxAddTestDeviceActivity> page = Robolectric.buildActivity(ApxAddTestDeviceActivity.class, link).setup();
        ApxAddTestDeviceActivity activity = page.get();
        WebView webView = activity.findViewById(R.id.apx_td_web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL carries the app id, then a device id, then the link's access_token as
        // token; the trailing & shows that more parameters follow.
        assertTrue(url, url.startsWith("https://td.sdk.example/?appId=test-app&deviceId="));
        assertTrue(url, url.contains("&token=tok-1&"));

        // the page reports the device as added
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ixtelin://added"));
        shadowOf(Looper.getMainLooper()).idle();
        // Pairing is stored in the SDK's values as the string "true" under TestDeviceAdded.
        assertEquals("true", SDKController.getInstance().getString("TestDeviceAdded", null));
        assertTrue(activity.isFinishing());
        Intent launcher = shadowOf(activity).getNextStartedActivity();
        assertNotNull(launcher);
        assertEquals("com.app.dream11.dream11.ReactHomeActivity", launcher.getComponent().getClassName());
    }

    @Test
    public void aLinkWithoutAccessTokenClosesThePage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ixtelin://add-test-device"));
        ActivityController<ApxAddTestDeviceActivity> page = Robolectric.buildActivity(ApxAddTestDeviceActivity.class, link).setup();
        // Without access_token the activity finishes during setup and shows the "Invalid URL"
        // toast.
        assertTrue(page.get().isFinishing());
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
    }
}
