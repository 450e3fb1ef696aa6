/*
 * Runnable posted to the main-looper handler to remove a snackbar whose layout was detached while
 * it was still shown.
 */
package com.alralin.ui.widgets.topsnackbar;

class DismissTask implements Runnable {

    final DismissCallback callback;

    DismissTask(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.snackbar.removeView2();
    }
}
