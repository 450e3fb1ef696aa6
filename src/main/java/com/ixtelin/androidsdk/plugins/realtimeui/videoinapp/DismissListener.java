/*
 * Popup dismiss hook that clears the controller's popup reference, frees the "IN_APP" slot and
 * logs "inapp_dismissed" with the callback's config id and message name.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp;

import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/** The HTML popup was dismissed: the in-app slot is free again and the dismissal is logged. */
class DismissListener implements PopupWindow.OnDismissListener {
    private final InAppPopupController.PopupLoadCallback callback;

    DismissListener(InAppPopupController.PopupLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        // Cleared first, so a pending TimeoutRunnable finds null and does not dismiss a second
        // time.
        callback.controller.popupWindow = null;
        UIManager.getInstance().setActionShowing("IN_APP", false);
        UIManager.getInstance().logEvent("inapp_dismissed", callback.configId, callback.messageName);
    }
}
