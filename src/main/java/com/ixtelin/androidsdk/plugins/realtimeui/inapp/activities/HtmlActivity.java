/*
 * Full-screen activity that looks up an in-app config by id and shows it in a web view. It copies
 * the starting activity's fullscreen flag and system UI visibility from the intent extras. Load
 * failure finishes it, and destroying it frees the "IN_APP" showing slot, so any path that closes
 * the activity releases that slot.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.VideoInAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewCallback;

/**
 * Shows an HTML in-app ("config_id") full screen, with the window flags of the activity that
 * started it; it finishes when the config is unknown or its page fails to load.
 */
public class HtmlActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "is_full" absent means no fullscreen flag is added.
        if (getIntent().getBooleanExtra("is_full", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The extra holds the launching screen's system UI visibility; a missing extra gives 0,
        // the default visibility.
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("flags", 0));
        VideoInAppConfig config = UIManager.getInstance().getInAppMessage(getIntent().getStringExtra("config_id"));
        // An unknown id finishes at once; onDestroy still runs and clears the "IN_APP" slot.
        if (config == null) {
            finish();
            return;
        }
        WebView webView = RealtimeUiUtils.createInAppWebView(this, config, new WebViewCallback() {
            @Override
            public void onContentLoaded(WebView view) {
                // The view is made visible only once its content has loaded.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onContentFailed(WebView view) {
                // Finishing here also goes through onDestroy, so a failed page frees the slot as
                // well.
                finish();
            }
        });
        setContentView(webView);
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit path, whether by finish or by the page's dismiss link.
        UIManager.getInstance().setActionShowing("IN_APP", false);
        super.onDestroy();
    }
}
