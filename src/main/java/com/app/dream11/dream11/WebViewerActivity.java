/*
 * BaseActivity's onPostCreate passes the starting flow state to handleFlowState, which needs a
 * non-empty url to do anything. The WebView is created on the first load and reused after that.
 * The back key walks the page's history before it leaves the screen.
 */
package com.app.dream11.dream11;

import android.webkit.WebView;

import com.app.dream11.model.FlowState;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;

/**
 * Shows a web page inside the app: the flow state's "url" under its "title" in the toolbar.
 */
public class WebViewerActivity extends BaseActivity {
    private WebView webView;

    @Override
    public boolean handleFlowState(FlowState flowState) {
        String url = flowState.getString("url", "");
        // Without a url nothing is shown and false is returned, so a performFlowOperation call
        // passes the state on to FlowNavigator.
        if (url.isEmpty()) return false;
        ((CustomTextView) findViewById(R.id.toolbar_title)).setText(flowState.getString("title", ""));
        showBackArrow();
        if (webView == null) {
            webView = new WebView(this);
            setChildsContent(webView);
        }
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
