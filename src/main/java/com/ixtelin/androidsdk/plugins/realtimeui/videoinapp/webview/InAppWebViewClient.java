/*
 * Web view client that intercepts the dismiss URL and closes whichever container holds the page.
 * With a popup attached, the popup's own dismiss listener does the cleanup. Otherwise this class
 * frees the "IN_APP" slot, logs the dismissal and finishes the activity itself.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/**
 * The client of an HTML in-app's web view. A page's "ixtelin://dismiss" link closes the popup it
 * is attached to (or the activity showing it) and is logged as the in-app's dismissal.
 */
public class InAppWebViewClient extends android.webkit.WebViewClient {
    protected final String campaignId, nodeId;
    protected final Activity activity;
    protected boolean hasError;
    /**
     * Stays null unless attachPopup is called, which picks the popup branch in
     * shouldOverrideUrlLoading.
     */
    private PopupWindow popupWindow;

    public InAppWebViewClient(String campaignId, String nodeId, Activity activity) {
        this.campaignId = campaignId;
        this.nodeId = nodeId;
        this.activity = activity;
    }

    public void attachPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This is a prefix match, so the scheme with any path or query still counts as a dismiss.
        if (url != null && url.startsWith("ixtelin://dismiss")) {
            // Only the popup is dismissed here; its listener does the slot release and logging, so
            // doing them here as well would repeat them.
            if (popupWindow != null) {
                popupWindow.dismiss();
            } else if (activity != null) {
                UIManager.getInstance().setActionShowing("IN_APP", false);
                UIManager.getInstance().logEvent("inapp_dismissed", campaignId, nodeId);
                activity.finish();
            }
            // Returning true stops the web view from trying to load the custom scheme, even when
            // there was neither a popup nor an activity to close.
            return true;
        }
        // Every other URL is left for the web view to load itself.
        return false;
    }
}
