/*
 * Tracks the resumed activity and keeps at most one overlay button on its content view while
 * overlayVisible is set. Pausing detaches the button but keeps the flag, so the next resume
 * attaches a new one; reset clears both. The constructor registers for activity callbacks, so the
 * holder listens from the moment it is built.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import java.lang.ref.WeakReference;

/**
 * The test device's "select this screen" state: the activity on screen and, while the overlay is
 * turned on, the floating WysiwygOverlay button added over that activity's content.
 */
class ActivityHolder extends ActivityChangeListener {
    /**
     * Weak, so holding the last activity does not stop it from being collected; getActivity
     * returns null after that.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private WysiwygOverlay overlay;
    private boolean overlayVisible;

    ActivityHolder() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    Activity getActivity() {
        return activityRef.get();
    }

    WysiwygOverlay getOverlay() {
        return overlay;
    }

    /** The screen name the app last reported, if any. */
    String getScreenName() {
        return UIManager.getInstance().getLastScreenEvent();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (overlayVisible) {
            attach(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        detach();
    }

    void reset() {
        overlayVisible = false;
        detach();
    }

    void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
        Activity activity = getActivity();
        // With no activity yet, only the flag is set, and attaching waits for the next resume.
        if (visible && activity != null) {
            attach(activity);
        } else if (!visible) {
            detach();
        }
    }

    /** "show" shows the overlay button, "hide" hides it (it stays attached). */
    void setOverlayLayout(String variant) {
        if (overlay != null) {
            overlay.setVisibility("hide".equals(variant) ? View.GONE : View.VISIBLE);
        }
    }

    private void attach(Activity activity) {
        // Removing any earlier button first keeps a single overlay on screen.
        detach();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content view nothing is attached, and overlay stays null after the detach
        // above.
        if (content == null) {
            return;
        }
        overlay = new WysiwygOverlay(activity);
        content.addView(overlay);
        overlay.centerAndOffset();
    }

    private void detach() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        // Cleared even when the button had no parent, so the next attach always makes a new one.
        overlay = null;
    }
}
