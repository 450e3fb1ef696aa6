/*
 * Delayed task that closes the in-app popup when its display time ends.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp;

/** The popup's auto-dismiss time is up: its window is dismissed (the dismiss listener cleans up). */
class TimeoutRunnable implements Runnable {
    private final InAppPopupController.PopupLoadCallback callback;

    TimeoutRunnable(InAppPopupController.PopupLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Null means the popup was already dismissed, for example by the user or a dismiss link,
        // so there is nothing to do.
        if (callback.controller.popupWindow != null) {
            callback.controller.popupWindow.dismiss();
        }
    }
}
