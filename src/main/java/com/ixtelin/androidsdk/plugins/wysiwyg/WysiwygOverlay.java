/*
 * A small button, drawn from a drawable, that can be dragged around the screen and tapped to open
 * a dialog. The dialog can capture the current screen, hide the button, or log a fetch event. On
 * attach the button also adds a hidden WebView with JavaScript enabled, a bridge object named AWV
 * and a local asset page. On detach it calls d() in that page. Selecting the screen goes through
 * sendCapture, which calls ScreenshotManager.captureAndSend on the main thread after 500 ms; for
 * Flutter apps it first obtains the layout over a bidirectional channel.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class WysiwygOverlay extends RelativeLayout implements View.OnTouchListener {

    /**
     * Raw screen coordinates and the translation at the last ACTION_DOWN. ACTION_MOVE positions
     * the view relative to them, and ACTION_UP compares against them to tell a tap from a drag.
     */
    private float downRawX, downRawY;
    private int initialX, initialY;
    /**
     * Returned by getParams and passed to captureAndSend as the overlay's window params.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Set by centerAndOffset on Lollipop and later. While it is null, onTouch clamps against 0.
     */
    private View statusBarView; // Android 5.0+
    private static final String TAG = "d";

    public WysiwygOverlay(Context context) {
        super(context);
    }

    /**
     * The view keeps the application context, not the activity. Its size is fixed at 50 dp square,
     * for example 150 px at density 3.
     */
    public WysiwygOverlay(Activity activity) {
        this(activity.getApplicationContext());
        RelativeLayout.LayoutParams params = new LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.width = params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        setLayoutParams(params);
    }
    /**
     * Centers horizontally by translating to half the screen width minus half the button width;
     * for example, a 1080 px screen and a 150 px button give 465. It requires layout params, which
     * the Activity constructor sets. The status bar height comes from the system dimension and is
     * 0 when that resource is missing.
     */
    public void centerAndOffset() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float centerX = widthPixels / 2.0F;
        float halfWidth = getLayoutParams().width / 2.0F;
        setTranslationX(centerX - halfWidth);
        // The view is always overlaid over status bar (5.0+), hence offset accordingly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarView = getRootView().findViewById(android.R.id.statusBarBackground);
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int y = (resId > 0 ? getResources().getDimensionPixelSize(resId) : 0);
            setTranslationY(y);
        }
    }

    public WindowManager.LayoutParams getParams() {
        return layoutParams;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.apx_o_icon);
        drawable.setBounds(0, 0, 150, 150);
        setBackground(drawable);
        setOnTouchListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(20);
        }
        // Each attach adds another WebView, left GONE so it never shows. onDetachedFromWindow
        // always talks to child 0, the first one added.
        WebView webView = new WebView(getContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCachePath(getContext()));
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Scripts in the loaded page reach ApxJavascriptInterface under the name AWV.
        webView.addJavascriptInterface(new ApxJavascriptInterface(), "AWV");
        webView.loadUrl("file:///android_asset/ixtelin_.html");
        webView.setVisibility(View.GONE);
        addView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A very large translation Z keeps the button drawn above sibling views with lower Z.
            setTranslationZ(100000000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // evaluateJavascript exists from KitKat. The cast expects child 0 to be the WebView added
        // on attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView wv = (WebView) getChildAt(0);
            wv.evaluateJavascript("javascript:d()", null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event returns true, so the view consumes the whole gesture. Drags are clamped so
        // neither x nor y goes below the status bar height. For example, with a 72 px status bar,
        // dragging up past the top stops at y 72.
        int statusBarHeight = 0;
        int action = event.getAction();
        if (statusBarView != null) {
            statusBarHeight = statusBarView.getHeight();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                initialX = (int) v.getTranslationX();
                initialY = (int) v.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (event.getRawX() - downRawX);
                int moveY = (int) (event.getRawY() - downRawY);
                v.setX(Math.max(statusBarHeight, initialX + moveX));
                v.setY(Math.max(statusBarHeight, initialY + moveY));
                return true;
            case MotionEvent.ACTION_UP:
                // Movement beyond the system touch slop on either axis counts as a drag and ends
                // without a dialog; anything smaller is a tap.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) return true;
                try {
                    final ScreenshotManager m = ScreenshotManager.getInstance();
                    final Activity activity = m.getActivityHolder().getActivity();
                    if (activity == null) return true;
                    // The dialog is built on the activity from the holder, because a dialog needs
                    // an activity window. The tap is ignored when no activity is held.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ApxAlertDialogTheme);
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.apx_layout_wysiwyg_dialog, null);
                    builder.setView(layout);
                    TextView selectThis = layout.findViewById(R.id.apx_select_this_screen);
                    TextView removeThis = layout.findViewById(R.id.apx_remove_this);
                    TextView fetchConfigs = layout.findViewById(R.id.apx_fetch_configs);
                    final AlertDialog dialog = builder.show();
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remove hides the overlay, Select captures, and any other view, the
                            // fetch entry, logs apx_fetch. The dialog is dismissed after each
                            // click, except when the Flutter channel is missing, which returns
                            // early.
                            if (view.getId() == R.id.apx_remove_this) {
                                m.setOverlayVisible(false);
                            } else if (view.getId() == R.id.apx_select_this_screen) {
                                SDKController controller = SDKController.getInstance();
                                if (controller.isFlutter()) {
                                    try {
                                        // For Flutter, a request named apx_d carrying the screen
                                        // density goes over the IXTELIN_FLUTTER_C channel. The
                                        // reply is wrapped in brackets into a one-element JSON
                                        // array string, so {...} becomes [{...}]. A null reply is
                                        // logged and nothing is captured.
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("n", "apx_d");
                                        jsonObject.put("d", activity.getResources().getDisplayMetrics().density);
                                        BidiEvents bidiEvents = controller.getBidiEventsWithName("IXTELIN_FLUTTER_C");
                                        if (bidiEvents == null) return;
                                        bidiEvents.sendAndGet(jsonObject, result -> {
                                            if (result == null) {
                                                Logger.e(TAG, "Layout is null", null);
                                                return;
                                            }
                                            String wrapped = "[" + result + "]";
                                            sendCapture(wrapped);
                                        });
                                    } catch (JSONException ignored) {}
                                } else {
                                    sendCapture(null);
                                }
                            } else {
                                IxtelinSDK.logClientEvent("apx_fetch");
                            }
                            dialog.dismiss();
                        }
                    };
                    selectThis.setOnClickListener(clickListener);
                    removeThis.setOnClickListener(clickListener);
                    fetchConfigs.setOnClickListener(clickListener);
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), null);
                }
                return true;
        }
        return true;
    }

    /**
     * Creates an ixtelin directory under the app cache on demand. A failed mkdirs is ignored and
     * the path is returned anyway.
     */
    private String getCachePath(Context context) {
        File root = new File(context.getCacheDir(), "ixtelin");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath();
    }

    /**
     * Posts the capture to the main thread after 500 ms, so the dialog dismissed right after this
     * call is gone before the pixels are read. captureAndSend receives isFlutter() as
     * shouldLoadLayout, so only non-Flutter captures collect their own layout.
     */
    private void sendCapture(final String layout) {
        final SDKController controller = SDKController.getInstance();
        controller.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                final ScreenshotManager m = ScreenshotManager.getInstance();
                m.captureAndSend(WysiwygOverlay.this, layoutParams, layout, controller.isFlutter());

            }
        }, 500);

    }

}
