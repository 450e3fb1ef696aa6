/*
 * Captures the current activity's screen and usually its view layout, then posts them as one JSON
 * payload to two endpoints. The overlay is hidden during capture and shown again afterwards.
 * captureAndSend hides the overlay and forces the window fullscreen when needed. It then renders
 * every registered root view into one ARGB bitmap and waits for any outstanding PixelCopy
 * callbacks before continuing. If LayoutCapture recorded surface views, dispatchSnapshot copies
 * them on a background HandlerThread and draws them over the bitmap, then the send moves back to
 * the main thread. sendWebpSnapshot compresses and encodes the image, postLayout builds and posts
 * the payload, and the window flag and overlay visibility are restored; handleJsMessage routes
 * JSON commands to preview, capture or overlay show/hide.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared instance holds the activity and overlay holder, the root view registry and the
 * throttle timestamp used by handleJsMessage.
 */
class ScreenshotManager {
    private static ScreenshotManager instance;
    private final ActivityHolder activityHolder;
    private final RootViewRegistry rootViewRegistry;
    private static final String TAG = "e";
    /**
     * Time in milliseconds of the last message accepted by handleJsMessage. It starts at 0, so the
     * first message always passes the one-second throttle.
     */
    private long lastEventTime;

    private ScreenshotManager() {
        activityHolder = new ActivityHolder();
        rootViewRegistry = new RootViewRegistry();
        lastEventTime = 0;
    }

    /**
     * Creates the instance on first call without any locking.
     */
    static ScreenshotManager getInstance() {
        if (instance == null) {
            instance = new ScreenshotManager();
        }
        return instance;
    }

    public ActivityHolder getActivityHolder() {
        return activityHolder;
    }

    void resetOverlay() {
        activityHolder.reset();
    }

    void setOverlayVisible(boolean visible) {
        activityHolder.setOverlayVisible(visible);
    }

    void setOverlayLayout(String variant) {
        activityHolder.setOverlayLayout(variant);
    }

    /**
     * Passes no incoming layout and shouldLoadLayout true. On a non-Flutter app no layout is
     * captured, and sendWebpSnapshot posts "[]" in its place. On Flutter the layout stays null, so
     * sendWebpSnapshot skips the post and only restores the window.
     */
    void takeScreenshot(WysiwygOverlay overlay,
                        WindowManager.LayoutParams params) {
        captureAndSend(overlay, params, null, true);
    }

    /**
     * layout is a JSON array string supplied by the caller, and shouldLoadLayout decides whether
     * this method captures a layout itself. WysiwygOverlay passes isFlutter() for
     * shouldLoadLayout. A non-Flutter capture therefore collects its own layout, while a Flutter
     * capture keeps the layout it was given.
     */
    void captureAndSend(final WysiwygOverlay overlay,
                        final WindowManager.LayoutParams params,
                        final String layout,
                        final boolean shouldLoadLayout) {
        Logger.debug(TAG, "Taking screenshot");
        // The overlay is hidden first so the button itself is not in the captured pixels. Every
        // exit path below sets it back to VISIBLE.
        overlay.setVisibility(View.INVISIBLE);
        Activity forcedFullScreenActivity = null;
        try {
            final Activity activity = activityHolder.getActivity();
            if (activity == null) {
                Logger.e(TAG, "Activity is null", null);
                overlay.setVisibility(View.VISIBLE);
                return;
            }
            // Masks the window flags to test FLAG_FULLSCREEN. When it was off, it is switched on
            // for the capture, and forcedFullScreenActivity remembers this so the outer catch can
            // switch it off again.
            int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN & activity.getWindow().getAttributes().flags;
            boolean isFullScreen = (fullScreenFlag == WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (!isFullScreen) {
                Logger.debug(TAG, "Not fullscreen");
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                forcedFullScreenActivity = activity;
            }
            // A null list aborts after undoing the forced fullscreen flag. An empty list falls
            // through and sends a blank bitmap the size of the decor view.
            List<RootViewRegistry.RootViewHolder> rootViews = rootViewRegistry.getRootViews();
            if (rootViews == null) {
                Logger.debug(TAG, "Rootview is null");
                if (!isFullScreen) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                overlay.setVisibility(View.VISIBLE);
                return;
            }
            int rootViewLength = rootViews.size();
            Logger.debug(TAG, "Rootviews length: " + rootViewLength);
            int width, height;
            View decorView = activity.getWindow().getDecorView();
            int systemUi = activity.getWindow().getAttributes().flags;
            width = decorView.getWidth();
            height = decorView.getHeight();
            // One bitmap the size of the decor view receives every root view. createBitmap throws
            // if the decor view has zero width or height, and that ends in the outer catch.
            final android.graphics.Bitmap m = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(m);
            String layoutString = layout;
            SDKController controller = SDKController.getInstance();
            boolean isFlutter = controller.isFlutter();
            // Single-element arrays let the anonymous listeners change the count and read the
            // continuation. The listeners are delivered through a Handler on the calling thread,
            // so the counter is read and written on that one thread.
            final int[] pendingCopies = new int[1];
            final Runnable[] afterCopies = new Runnable[1];
            for (int index = 0; index < rootViewLength; index++) {
                final RootViewRegistry.RootViewHolder holder = rootViews.get(index);
                Logger.debug(TAG, "Rootview for index: " + index + " is: " + holder);
                final WindowManager.LayoutParams rootParams = holder.params;
                final View rootView = holder.rootView;
                final View contentView = rootView.findViewById(android.R.id.content);
                Logger.debug(TAG, "Content view for View: " + rootView + " is: " + contentView);
                final Rect r = new Rect();
                // A window that dims what lies behind it is reproduced by filling the whole bitmap
                // with black before that window is drawn. The alpha is dimAmount*255, so for
                // example dimAmount 0.6 gives alpha 153.
                if ((rootParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    Logger.debug(TAG, "View has DIM BEHIND set!");
                    Canvas dimCanvas = new Canvas(m);
                    int dimAlpha = (int) (rootParams.dimAmount * 255);
                    Logger.debug(TAG, "Alpha set is: " + dimAlpha);
                    dimCanvas.drawARGB(dimAlpha, 0, 0, 0);
                }
                try {
                    // Screen bounds are read from the view's accessibility node, which is recycled
                    // as soon as the bounds are copied.
                    AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
                    rootView.onInitializeAccessibilityNodeInfo(nodeInfo);
                    nodeInfo.getBoundsInScreen(r);
                    Logger.debug(TAG, "View rect for nodeInfo: " + nodeInfo + " is: " + r);
                    nodeInfo.recycle();
                    // Shifts the canvas by this window's screen position. The first window, and
                    // any window at left 0, gets no vertical shift. The canvas is never restored,
                    // so shifts add up from one window to the next.
                    canvas.translate(r.left, (index == 0 || r.left == 0) ? 0 : r.top);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int[] location = new int[2];
                        rootView.getLocationInWindow(location);
                        // On API 26+ the whole window is copied into the shared bitmap
                        // asynchronously, so the canvas shift above has no effect on this path.
                        // The callback is posted to this thread's handler, so it cannot run before
                        // the increment that follows the request.
                        PixelCopy.request(activity.getWindow(), m, new PixelCopy.OnPixelCopyFinishedListener() {
                            @Override
                            public void onPixelCopyFinished(int copyResult) {
                                if (copyResult == PixelCopy.SUCCESS) {
                                    Logger.debug(TAG, "Taking screenshot completed!");
                                    Logger.debug(TAG, "completeScreenshot: " + m);
                                }
                                // Failed copies count as finished too. When the last outstanding
                                // copy ends and sendTask has already been stored, sending
                                // continues from here.
                                pendingCopies[0]--;
                                if (pendingCopies[0] == 0 && afterCopies[0] != null) {
                                    afterCopies[0].run();
                                }
                            }
                        }, new android.os.Handler());
                        pendingCopies[0]++;
                    } else {
                        Logger.debug(TAG, "Drawing view on canvas");
                        // Below API 26 the view is drawn in software onto the shifted canvas.
                        rootView.draw(canvas);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Error in processing hardware bitmap or drawing canvas", e);
                }
                // The layout tree is captured once, after the last window, using that window's
                // content view and bounds; offsetY is the window's top only when it sits at left
                // 0. On Flutter the captured result is discarded and the incoming layout is kept.
                // Elsewhere a result of "[]" also keeps the incoming layout.
                if (index == rootViewLength - 1 && (!shouldLoadLayout || isFlutter)) {
                    Rect rectangle = new Rect(0, 0, width, height);
                    int offsetY = (r.left == 0) ? r.top : 0;
                    String capturedLayout = LayoutCapture.captureLayout(contentView, rectangle, offsetY);
                    if (!isFlutter && !capturedLayout.equals("[]")) {
                        layoutString = capturedLayout;
                    }
                }
            }
            final String param = layoutString;
            final boolean isFullScreenParam = isFullScreen;
            // Surface views are counted now. When any exist, their pixels are copied and drawn
            // over the bitmap on a background thread before sending.
            final int surfaceLength = LayoutCapture.getSurfaceViews().size();
            Runnable sendTask = new Runnable() {
                @Override
                public void run() {
                    if (surfaceLength > 0) {
                        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                dispatchSnapshot(overlay, canvas, m, param, shouldLoadLayout, isFullScreenParam);
                            }
                        }, 0);
                    } else {
                        Logger.debug(TAG, "createWebpImageAndSend completeScreenshot: " + m);
                        try {
                            sendWebpSnapshot(overlay, m, param, shouldLoadLayout, isFullScreenParam);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), null);
                            SDKController.getInstance().logException("wygP", e);
                            if (!isFullScreenParam) {
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                            overlay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            // With no outstanding copies (API below 26, or no root views) the send runs at once.
            // Otherwise the last copy callback runs it.
            if (pendingCopies[0] == 0) {
                sendTask.run();
            } else {
                afterCopies[0] = sendTask;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), null);
            SDKController.getInstance().logException("wygP", e);
            if (forcedFullScreenActivity != null) {
                forcedFullScreenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            overlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses a JSON command string and acts on its cmd field. When cmd is absent it defaults to
     * prev.
     */
    void handleJsMessage(String data) {
        // The check below uses integer division. A gap of 999 ms gives 0 and is dropped, while
        // 1000 ms gives 1 and passes. A clock set backwards gives a zero or negative result, which
        // is dropped too.
        long currentTimestamp = System.currentTimeMillis();
        // Ignore messages arriving within a second of the last handled one
        if ((currentTimestamp - lastEventTime) / 1000 < 1) {
            return;
        }
        try {
            JSONObject eventObject = new JSONObject(data);
            // Empty objects, and malformed JSON that reaches the catch, return before
            // lastEventTime is updated, so they do not hold back the next message.
            if (eventObject.length() < 1) return;
            Logger.debug("JS", "Received");
            lastEventTime = currentTimestamp;
            String command = eventObject.optString("cmd", "prev");
            switch (command) {
                case "prev":
                    // A single preview config is built from the message. It gets a fresh UUID as
                    // _id, enabled true, terminate_info with auto_dismiss off and duration 5000,
                    // and a meta name and type. It is then wrapped as a configs array for
                    // UIManager and announced by a MessageEvent carrying the same id. A missing
                    // type makes getString throw, and handling ends in the catch.
                    if (eventObject.has("ui")) {
                        JSONObject info = new JSONObject();
                        JSONArray messages = new JSONArray();
                        String eventId = UUID.randomUUID().toString();
                        eventObject.put("_id", eventId);
                        eventObject.put("enabled", true);
                        JSONObject termInfo = new JSONObject();
                        termInfo.put("auto_dismiss", false);
                        termInfo.put("duration", 5000);
                        eventObject.put("terminate_info", termInfo);
                        JSONObject meta = new JSONObject();
                        meta.put("name", "P");
                        meta.put("type", eventObject.getString("type"));
                        eventObject.put("meta", meta);
                        messages.put(eventObject);
                        info.put("configs", messages);
                        UIManager.getInstance().parseConfig(info);
                        MessageEvent event = new MessageEvent(eventObject.getString("type"), eventId, "Preview");
                        SDKController.getInstance().dispatchEvent(event);
                    } else if (eventObject.has("messages")) {
                        eventObject.put("configs", eventObject.getJSONArray("messages"));
                        eventObject.remove("messages");
                        UIManager.getInstance().parseConfig(eventObject);
                        ContextEvaluator.getInstance().parseConfiguration(eventObject);
                    }
                    break;
                case "capt":
                    // The capture is posted to the main thread because it reads and changes views.
                    // It uses the overlay held by activityHolder and that overlay's own params.
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                WysiwygOverlay overlay = activityHolder.getOverlay();
                                takeScreenshot(overlay, overlay.getParams());
                            }
                        }
                    }, 0);
                    break;
                case "show":
                    setOverlayLayout("show");
                    break;
                case "hide":
                    setOverlayLayout("hide");
                    break;
                default:
                    Logger.e(TAG, "Invalid response from server", null);
            }

        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), null);
        }
    }

    /**
     * Encodes the bitmap as WebP at quality 50, then as Base64 with default flags, which adds line
     * breaks. It posts the result with the layout and window details. With shouldLoadLayout on a
     * non-Flutter app the layout becomes an empty array. A null layout skips the post, but the
     * window flag and overlay are still restored.
     */
    private void sendWebpSnapshot(WysiwygOverlay overlay, android.graphics.Bitmap bitmap, String incomingLayout, boolean shouldLoadLayout, boolean isFullScreen) throws Exception {
        Activity activity = activityHolder.getActivity();
        if (activity == null) {
            Logger.e(TAG, "Activity is null", null);
            overlay.setVisibility(View.VISIBLE);
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);
        String encodedImage = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT);
        byteArrayOutputStream.close();
        final SDKController controller = SDKController.getInstance();
        boolean isFlutter = controller.isFlutter();
        String layout = incomingLayout;
        if (shouldLoadLayout && !isFlutter) {
            layout = "[]";
        }
        final View rootView = activity.getWindow().getDecorView();
        // navigation is the activity's class name, and the orientation constant is turned into a
        // label by orientationName.
        String navigation = activity.getClass().getName();
        int orientation = activity.getResources().getConfiguration().orientation;
        if (layout != null) {
            Rect windowRect = new Rect();
            // The visible display frame is the part of the window not covered by system windows
            // such as the status bar; it is sent as window_rect.
            rootView.getWindowVisibleDisplayFrame(windowRect);
            postLayout(windowRect, encodedImage, layout, navigation, orientation, rootView.getWidth(), rootView.getHeight());
        }
        if (!isFullScreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the background thread chosen in captureAndSend. On API 24+ with surfaces present,
     * each SurfaceView is copied into its own bitmap on a new HandlerThread named Copy, and
     * onSurfaceCopied draws the results. Otherwise the bitmap is sent as it is.
     */
    private void dispatchSnapshot(final WysiwygOverlay overlay, final Canvas canvas, final android.graphics.Bitmap bitmap, final String layout, final boolean shouldLoadLayout, final boolean isFullScreen) {
        CopyOnWriteArrayList<View> surfaceViews = LayoutCapture.getSurfaceViews();
        int length = surfaceViews.size();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && length > 0) {
            final Rect boundInScreen = new Rect();
            final int[] copied = new int[1];
            HandlerThread handlerThread = new HandlerThread("Copy");
            handlerThread.start();
            for (int view = 0; view < length; view++) {
                final SurfaceView surfaceView = (SurfaceView) surfaceViews.get(view);
                final android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                PixelCopy.request(surfaceView, b, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        onSurfaceCopied(copied, surfaceView, boundInScreen, canvas, b, length, overlay, bitmap, layout, shouldLoadLayout, isFullScreen, copyResult);
                    }
                }, new android.os.Handler(handlerThread.getLooper()));
            }
        } else {
            try {
                sendWebpSnapshot(overlay, bitmap, layout, shouldLoadLayout, isFullScreen);
            } catch (Exception ex) {
                Logger.e(TAG, "Failed to send snapshot, Error message: " + ex.getMessage(), null);
            }

        }
    }

    /**
     * Called once per SurfaceView on the Copy thread. copied counts callbacks whether or not the
     * copy succeeded, and the send is posted to the main thread only when the count equals length.
     * Each successful copy is drawn at the surface's screen bounds, reusing one Rect. The canvas
     * is never restored, so the shifts add up. The LayoutCapture list is cleared on every
     * callback, but length was fixed before the requests, so the count still completes.
     */
    private void onSurfaceCopied(int[] copied, SurfaceView surfaceView, Rect boundInScreen, Canvas canvas, android.graphics.Bitmap b, int length, final WysiwygOverlay overlay, final android.graphics.Bitmap bitmap, final String layout, final boolean shouldLoadLayout, final boolean isFullScreen, int copyResult) {
        copied[0]++;
        if (copyResult == PixelCopy.SUCCESS) {
            AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
            surfaceView.onInitializeAccessibilityNodeInfo(nodeInfo);
            nodeInfo.getBoundsInScreen(boundInScreen);
            canvas.translate(boundInScreen.left, (float) boundInScreen.top);
            canvas.drawBitmap(b, 0f, 0f, new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
            nodeInfo.recycle();
        }
        LayoutCapture.getSurfaceViews().clear();
        if (copied[0] == length) {
            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendWebpSnapshot(overlay, bitmap, layout, shouldLoadLayout, isFullScreen);
                    } catch (Exception e) {
                        Logger.e(TAG, "Failed to send snapshot, Error message:" + e.getMessage(), null);
                    }
                }
            }, 0);
        }
    }

    /**
     * Builds one payload with device_info, screen (image, navigation, an optional screen name,
     * orientation), layout and window_rect. The same string is posted to two endpoints with a
     * shared callback that only logs. layout must parse as a JSON array, or JSONException reaches
     * the caller.
     */
    private void postLayout(Rect windowRect, String encodedImage, String layout, String navigation, int orientation, int width, int height) throws JSONException {
        final SDKController controller = SDKController.getInstance();
        String query = "?appId=<app-id>&deviceId=<user-id>";
        // String.replace throws NullPointerException if the application or device ID is null.
        query = query.replace("<app-id>", controller.getApplicationID());
        query = query.replace("<user-id>", controller.getDeviceID());
        String baseUrl1 = "https://sse.vendor.example/v1/api/layout" + query;
        String baseUrl2 = "https://server.vendor.example/v1/sse/layout" + query;
        JSONObject imageObject = new JSONObject();
        JSONObject deviceInfo = controller.getDeviceInfoJson();
        // Size, platform, registration token and density keys are removed, and the decor view's
        // width and height are added in their place.
        deviceInfo.remove("dimensions");
        deviceInfo.remove("platform");
        deviceInfo.remove("device_registration_token");
        deviceInfo.remove("dpi");
        deviceInfo.remove("dimensions_in_pixels");
        deviceInfo.put("width", width);
        deviceInfo.put("height", height);
        imageObject.put("device_info", deviceInfo);
        JSONObject screen = new JSONObject();
        screen.put("image", encodedImage);
        screen.put("navigation", navigation);
        // The screen key is added only when the holder has a screen name.
        if (activityHolder.getScreenName() != null) screen.put("screen", activityHolder.getScreenName());
        screen.put("orientation", orientationName(orientation));
        imageObject.put("screen", screen);
        JSONArray layoutArray = new JSONArray(layout);
        imageObject.put("layout", layoutArray);
        JSONObject rect = new JSONObject();
        rect.put("top", windowRect.top);
        rect.put("left", windowRect.left);
        rect.put("bottom", windowRect.bottom);
        rect.put("right", windowRect.right);
        imageObject.put("window_rect", rect);
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                // Any status other than 200, including other 2xx codes, is logged as a failure.
                if (response.getCode() != 200) {
                    Logger.e(TAG, "Failed to post data to server", null);
                } else {
                    Logger.debug(TAG, "Posted captured information to server");
                }
            }
        };
        String json = imageObject.toString();
        controller.postDataToServer(json, baseUrl1, callback);
        controller.postDataToServer(json, baseUrl2, callback);
    }

    /**
     * Only ORIENTATION_LANDSCAPE maps to landscape; portrait, square and undefined all map to
     * portrait.
     */
    private String orientationName(final int orientation) {
        return (orientation == Configuration.ORIENTATION_LANDSCAPE)
                ? "landscape"
                : "portrait";
    }
}
