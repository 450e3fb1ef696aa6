/*
 * Decides how a video in-app message is presented and follows activity lifecycle events to keep it
 * consistent with the screen. Requests enter through showIfNetworkAvailable, which checks
 * connectivity before displayMessage picks one of three paths. Popup-enabled configs on Android O
 * and later go to the VideoInAppView handler. Other configs either open a full HtmlActivity or get
 * a top or bottom PopupWindow, which is built once its web content loads. The popupWindow field is
 * shared with PopupLoadCallback, and the resume and pause callbacks update the current activity
 * name and last orientation, which only happens after registerCallbacks. Paths that give up on
 * showing the message clear the UIManager "IN_APP" showing flag.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.MessageReadyListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.VideoInAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview.InAppWebViewClient;

public class InAppPopupController extends ActivityChangeListener {
    private static final String TAG;

    static {
        TAG = "a";
    }

    //CurrentPopup.
    PopupWindow popupWindow;

    /**
     * Class name of the most recently resumed activity, compared against a config's target
     * activity; it stays empty until the first onActivityResumed.
     */
    private String currentActivityName = "";

    private final VideoInAppView messageHandler;
    /**
     * Orientation recorded on resume; -1 matches no orientation value, so a pause before any
     * resume dismisses an open popup.
     */
    private int lastOrientation = -1;

    public InAppPopupController() {
        super();
        this.messageHandler = new VideoInAppView();
    }

    /**
     * Routes a config to one of three presentations: a popup-enabled config on Android O or later
     * goes to messageHandler, and otherwise position TOP or BOTTOM builds a PopupWindow while any
     * other position launches HtmlActivity.
     */
    private void displayMessage(final Activity activity, final VideoInAppConfig config, final String position) {

        // Nothing can be shown without an activity, so the IN_APP showing flag is cleared and the
        // call ends.
        if (activity == null) {
            UIManager.getInstance().setActionShowing("IN_APP", false);
            return;
        }

        if (config.isPopupEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final String targetActivity = config.getTargetActivity();
            // A deferred config whose media is neither downloaded nor failed is not ready yet, so
            // display waits for its ready listener; the target check then runs against whatever
            // activity is current at that moment.
            if (config.isDeferred() && !config.isDownloaded() && !config.isDownloadFailed()) {

                /* Not cached and awaiting caching, add ready listener */
                config.addReadyListener(new MessageReadyListener() {
                    @Override
                    public void onReady() {
                        // An empty target matches any screen; otherwise it must equal the resumed
                        // activity's class name or the last screen event recorded by UIManager.
                        if (targetActivity.equals("") || targetActivity.equals(currentActivityName) ||
                                targetActivity.equals(UIManager.getInstance().getLastScreenEvent())) {
                            messageHandler.show(activity, config);
                        } else {
                            UIManager.getInstance().setActionShowing("IN_APP", false);
                        }
                    }
                });
            } else {
                // A failed download blocks display even when the target matches.
                boolean shouldShowMessage = !config.isDownloadFailed() && (targetActivity.equals("") || targetActivity.equals(currentActivityName) ||
                        targetActivity.equals(UIManager.getInstance().getLastScreenEvent()));

                if (shouldShowMessage) {
                    messageHandler.show(activity, config);
                } else {
                    // The failure is logged as an app event with the config id, message name and a
                    // reason; when both apply, the download failure is reported rather than the
                    // screen mismatch.
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("uuid", config.getConfigId());
                    attributes.putAttribute("message_name", config.getMessageName());
                    attributes.putAttribute("failureReason", config.isDownloadFailed() ? "Failed to download the video" : "Different Activity or Screen");
                    IxtelinSDK.logAppEvent("apx_video_inapp_failed", attributes);
                    UIManager.getInstance().setActionShowing("IN_APP", false);
                }
            }

        } else {
            // Positions other than TOP and BOTTOM open the message in HtmlActivity, passing the
            // config id, the message name, the window flags, the decor view's system UI visibility
            // and an is_full flag.
            if (!position.equals("TOP") && !position.equals("BOTTOM")) {
                Intent html5Intent = new Intent(activity, HtmlActivity.class);
                html5Intent.putExtra("config_id", config.getConfigId());
                html5Intent.putExtra("message_name", config.getMessageName());
                int flags = activity.getWindow()
                        .getAttributes().flags;
                // True only when the FLAG_FULLSCREEN bit is set in the activity window's flags.
                boolean isFull = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0x00000400;
                html5Intent.putExtra("is_full", isFull);
                html5Intent.putExtra("flags", activity.getWindow().getDecorView().getSystemUiVisibility());
                html5Intent.putExtra("window_flags", flags);
                activity.startActivity(html5Intent);
            } else {
                showPopup(activity, config);
            }
        }

    }

    /**
     * The web view is built asynchronously; the popup itself is created in
     * PopupLoadCallback.onContentLoaded, with the edge taken from the config's own position.
     */
    private void showPopup(final Activity activity, final VideoInAppConfig config) {

        final String configId = config.getConfigId();
        final String messageName = config.getMessageName();
        final boolean isTop = config.getPosition().equals("TOP");
        RealtimeUiUtils.createInAppWebView(activity, config, new PopupLoadCallback(this, activity, config, isTop, configId, messageName));

    }

    /**
     * Subscribes this controller to activity lifecycle callbacks through SDKController, which
     * onActivityResumed and onActivityPaused depend on; destroy removes the subscription.
     */
    public void registerCallbacks() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    /**
     * With no network, an error is logged and the showing flag is cleared instead of displaying
     * anything.
     */
    public void showIfNetworkAvailable(final Activity activity, final VideoInAppConfig config) {
        if (SDKController.getInstance().isNetworkAvailable()) {
            displayMessage(activity, config, config.getPosition());
        } else {
            Logger.e(TAG, "HTML content could not be displayed due to no Network", null);
            UIManager.getInstance().setActionShowing("IN_APP", false);
        }
    }

    /**
     * Forwards a campaign-stopped result to the video handler through SDKController's main-thread
     * dispatch with zero delay.
     */
    public void dispatchResult(final String campaignId, final Boolean stopped) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                if (messageHandler != null) {
                    messageHandler.onCampaignStopped(campaignId, stopped);
                }
            }
        }, 0);
    }

    /**
     * Posts the handler's dismissal to the main looper, then stops receiving activity callbacks.
     */
    public void destroy() {
        new Handler(Looper.getMainLooper()).post(messageHandler::dismissFromPip);
        SDKController.getInstance().deregisterFromActivityCallbacks(this);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // A pause with a changed orientation, or one before any resume, dismisses an open popup
        // and clears the showing flag.
        if (lastOrientation != activity.getResources().getConfiguration().orientation && popupWindow != null) {
            UIManager.getInstance().setActionShowing("IN_APP", false);
            popupWindow.dismiss();
        }

        // A video message that is showing is told to pause while its activity is paused.
        if (messageHandler.isShown()) {
            messageHandler.pauseOnBackground();
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {

        // Remember the orientation so a rotation can be detected on pause.
        lastOrientation = activity.getResources().getConfiguration().orientation;

        // When a popup exists and a different activity resumes, the popup is dismissed and the
        // showing flag is cleared.
        if (popupWindow != null && !TextUtils.isEmpty(currentActivityName)) {
            if (!activity.getClass().getName().equals(currentActivityName)) {
                //Remove the currentPopup.
                UIManager.getInstance().setActionShowing("IN_APP", false);
                popupWindow.dismiss();
            }
        }

        // Updated only after the comparison above, so that check still sees the previous
        // activity's name.
        currentActivityName = activity.getClass().getName();

        if (messageHandler.isShown()) {
            // A video message that is showing is reattached to the newly resumed activity.
            messageHandler.reattachViews(activity);
        }
    }

    /**
     * Receives the load result for one showPopup request and builds the PopupWindow against the
     * activity and config of that request, writing the controller's shared popupWindow field.
     */
    class PopupLoadCallback implements WebViewCallback {
        final InAppPopupController controller;
        final Activity activity;
        final VideoInAppConfig config;
        final boolean isTop;
        final String configId;
        final String messageName;

        PopupLoadCallback(InAppPopupController controller, Activity activity, VideoInAppConfig config, boolean isTop, String configId, String messageName) {
            this.controller = controller;
            this.activity = activity;
            this.config = config;
            this.isTop = isTop;
            this.configId = configId;
            this.messageName = messageName;
        }

        @Override
        public void onContentLoaded(WebView webView) {
            try {
                // Only one popup at a time: if one already exists, the loaded content is not
                // shown.
                if (controller.popupWindow == null) {
                    webView.setVisibility(View.VISIBLE);
                    // Full-size layout params are set here because their width and height are read
                    // back to size the popup after it is shown.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    controller.popupWindow = new PopupWindow(activity);
                    ((InAppWebViewClient) ((InAppWebView) webView).getWebViewClient()).attachPopup(controller.popupWindow);
                    controller.popupWindow.setContentView(webView);
                    // Popup elevation is only available from Lollipop on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        controller.popupWindow.setElevation(5.0f);
                    }
                    controller.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The slide comes from the edge the popup is anchored to and uses the config's
                    // animation duration for both enter and exit.
                    if (config.isSlideEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //Set enter and exit animations only on Marshmallow and above
                        Slide slide = new Slide(isTop ? Gravity.TOP : Gravity.BOTTOM);
                        slide.setDuration(config.getAnimationDuration());
                        controller.popupWindow.setEnterTransition(slide);
                        controller.popupWindow.setExitTransition(slide);

                    }

                    // Outside touches dismiss the popup and it takes focus only for dismissible
                    // configs.
                    if (config.isDismissible()) {
                        controller.popupWindow.setOutsideTouchable(true);
                        controller.popupWindow.setFocusable(true);
                    }
                    controller.popupWindow.setOnDismissListener(new DismissListener(this));
                    // Anchored to the top or bottom edge of the window with no offset; the size
                    // set afterwards takes effect through update() below.
                    controller.popupWindow.showAtLocation(webView, isTop ? Gravity.TOP : Gravity.BOTTOM, 0, 0);
                    controller.popupWindow.setHeight(webView.getLayoutParams().height);
                    controller.popupWindow.setWidth(webView.getLayoutParams().width);
                    // Dimming is applied after showing, because the popup's root view has
                    // WindowManager layout params only once it is attached; FLAG_DIM_BEHIND with
                    // the config's dimAmount darkens what lies behind.
                    if (config.isDimmed()) {
                        //Create Dimmed popup.
                        View container = controller.popupWindow.getContentView().getRootView();
                        Context context = controller.popupWindow.getContentView().getContext();
                        WindowManager wm = (WindowManager) context
                                .getSystemService(Context.WINDOW_SERVICE);
                        WindowManager.LayoutParams p = (WindowManager.LayoutParams)
                                container.getLayoutParams();
                        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        p.dimAmount = (float) config.getDimAmount();
                        wm.updateViewLayout(container, p);
                    }

                    // Applies the size and dim changes made after showAtLocation.
                    controller.popupWindow.update();

                    // A positive auto-dismiss delay schedules TimeoutRunnable on the main thread
                    // after that many units; zero or negative schedules nothing.
                    if (config.getAutoDismissDelay() > 0) {
                        SDKController.getInstance().dispatchToMainThread(new TimeoutRunnable(this), config.getAutoDismissDelay());
                    }
                }
            } catch (Exception e) {
                // Any failure while building logs the exception, clears the showing flag and tears
                // down a partly created popup, with the field cleared before dismiss is called.
                SDKController.getInstance().logException("pW_f", e);
                UIManager.getInstance().setActionShowing("IN_APP", false);
                if (controller.popupWindow != null) {
                    PopupWindow failedPopup = controller.popupWindow;
                    controller.popupWindow = null;
                    failedPopup.dismiss();
                }
            }
        }

        @Override
        public void onContentFailed(WebView webView) {
            // A load failure clears the showing flag and dismisses and drops any existing popup.
            UIManager.getInstance().setActionShowing("IN_APP", false);
            if (controller.popupWindow != null) {
                controller.popupWindow.dismiss();
                controller.popupWindow = null;
            }
        }
    }

}
