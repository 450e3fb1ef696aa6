/*
 * Captures the controller, context, app id and callback, then passes them to setupSdk when run,
 * together with the current time and a fixed 0L.
 */
package com.ixtelin.androidsdk.core;

import android.content.Context;

/** Runs the SDK's setup on its own thread; the launch time is when the task runs. */
class InitTask implements Runnable {
    private final SDKController controller;
    private final Context context;
    private final String appId;
    private final SessionCallback callback;

    InitTask(SDKController controller, Context context, String appId, SessionCallback callback) {
        this.controller = controller;
        this.context = context;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.setupSdk(context, callback, appId, System.currentTimeMillis(), 0L);
    }
}
