/*
 * Opens a full-screen WebView page that registers this device as a test device, reached through a
 * VIEW intent whose data URI carries an access_token query parameter. onCreate reads the token and
 * closes with a toast if it is missing. Otherwise it builds the page URL from the application ID,
 * device ID, token and device model, and shows a loading view until a page finishes. When the page
 * navigates to the custom scheme with host "added" or "close", the outcome is stored under
 * "TestDeviceAdded", the app's launcher activity is brought back and this activity finishes.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

public class ApxAddTestDeviceActivity extends Activity {

    /**
     * Tag passed to Logger for every error raised in this activity.
     */
    public static final String logTag = "ApxAddTestDeviceActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apx_add_test_device_layout);
        // To make the webview render the full page insted of cutting of the edges.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        Intent intent = getIntent();
        // The token comes only from a VIEW intent's data URI, so any other kind of launch yields
        // null and ends the activity before any view is set up.
        final String accessToken = getAccessToken(intent);
        if (accessToken == null) {
            Toast.makeText(this, "Invalid URL", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // A progress bar and webview will be set to visible based on
        // the status of the web page load.
        final View loadingDialogView = findViewById(R.id.apx_loading_td);
        loadingDialogView.setVisibility(View.VISIBLE);
        final WebView webView = (WebView) findViewById(R.id.apx_td_web_view);
        webView.setVisibility(View.INVISIBLE);
        // Need to set this, because webview loads the page with white background by default.
        webView.setBackgroundColor(0);
        // Set the width and height of the progress bar and webview views to full screen size.
        Rect rect = new Rect();
        webView.getRootView().getWindowVisibleDisplayFrame(rect);
        // One params object is shared by both views, so they always get the same pixel size. The
        // MATCH_PARENT values are replaced on the next two lines by the visible display frame's
        // width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = rect.width();
        layoutParams.height = rect.height();
        loadingDialogView.setLayoutParams(layoutParams);
        webView.setLayoutParams(layoutParams);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //Disable cache usage.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //Allow debugging webview if SDK is >= 4.4 and the app is debuggable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //Allow load insecure content if SDK is >= 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Add this, if the webview html page has any videos.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Use hardware layer on versions below API 21.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                return super.getDefaultVideoPoster();
            }
        });

        // Add more query params depending on the information required at the server side.
        String model = Build.BRAND + " " + Build.MODEL;
        String projectId = SDKController.getInstance().getApplicationID();
        // The placeholders are filled in order: application ID, device ID, token, then model. For
        // example, BRAND "X" and MODEL "Y1" give model "X Y1".
        final String url = String.format("https://td.sdk.example/?appId=%s&deviceId=%s&token=%s&model=%s",
                projectId, IxtelinSDK.getDeviceId(this), accessToken, model);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished load, including later navigations. Calls after the
                // first leave the same state: the loader is gone and the page is visible.
                loadingDialogView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
                Uri uri = Uri.parse(urlStr);
                // Only URLs with the custom scheme and a host are handled here. Returning false
                // for anything else lets the WebView load it normally.
                if (uri != null && uri.getScheme() != null && uri.getHost() != null && uri.getScheme().equals("ixtelin")) {
                    String host = uri.getHost();
                    // Other hosts under the scheme are still consumed by the return true below but
                    // have no effect, so the page stays open.
                    if (host.equals("added") || host.equals("close")) {
                        // Open the launcher activity of the testing app on any event.
                        SDKController.getInstance().putString("TestDeviceAdded", host.equals("added") ? "true" : "false");
                        // The launcher is started before finish so the app still has a screen to
                        // show once this activity is gone.
                        openLauncherActivity();
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    private void openLauncherActivity() {
        try {
            Intent reopenMainActivity = new Intent(Intent.ACTION_VIEW);
            reopenMainActivity.setComponent(new ComponentName(this, getLauncherActivityClass(this)));
            // CLEAR_TOP with SINGLE_TOP reuses an existing launcher instance and removes the
            // activities above it instead of stacking a new copy.
            reopenMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(reopenMainActivity);
            // Reached only if startActivity returned without throwing, so the overlay is shown
            // only once the launcher has been started.
            ScreenshotManager.getInstance().setOverlayVisible(true);
        } catch (Exception e) {
            // Any failure lands here and is only logged, including a null class from
            // getLauncherActivityClass. The caller still finishes this activity afterwards.
            Logger.e(logTag, "Failed to open the launcher activity, Error message: " + e.getMessage(), null);
        }
    }

    private Class<?> getLauncherActivityClass(Context context) {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher entry, which
            // makes this method return null.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // If the launch intent has no component, the resulting NullPointerException is
                // caught below and the method returns null.
                return Class.forName(intent.getComponent().getClassName());
            }
        } catch (ClassNotFoundException | NullPointerException e) {
            Logger.e(logTag, e.getMessage(), null);
        }
        return null;
    }

    private String getAccessToken(Intent intent) {
        String action = intent.getAction();
        Uri uri = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && uri != null)
            return uri.getQueryParameter("access_token");
        return null;
    }
}
