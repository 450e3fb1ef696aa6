package com.alralin.ui.widgets.topsnackbar;

class DismissCallback implements TSnackbar.SnackbarLayout.DetachListener {

    final TSnackbar snackbar;

    DismissCallback(TSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onDetached() {
        // Acts only while the queue still holds this bar as current. Posting moves the removal out
        // of the detach callback.
        if (this.snackbar.isShown()) {
            // The layout was detached while still shown, so remove it on the main thread.
            TSnackbar.handler.post(new DismissTask(this));
        }
    }
}
