/*
 * Handles the reply to the enabled-status request. It parses the JSON body, saves the enabled flag
 * through the editor the startup task handed over, and then either reports failure and runs
 * handleDisabled or continues to setupSdk with the returned hash and timing.
 */
package com.ixtelin.androidsdk.core;

import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

class SDKController$EnabledStatusStartupTask$EnabledStatusCallback implements IxtelinNetworkCallback {
    final SDKController$EnabledStatusStartupTask task;
    final long currentTimeMillis;
    final SharedPreferences.Editor editor;

    SDKController$EnabledStatusStartupTask$EnabledStatusCallback(final SDKController$EnabledStatusStartupTask task, final long currentTimeMillis, final SharedPreferences.Editor editor) {
        this.task = task;
        this.currentTimeMillis = currentTimeMillis;
        this.editor = editor;
    }

    @Override
    public void onComplete(final NetworkResponse networkResponse) {
        final long sdkUpTimeMillis = networkResponse.getSentMillis();
        final long serverTimeMillis = System.currentTimeMillis();
        // Elapsed local time from just before the request was sent until this reply is handled,
        // since currentTimeMillis is captured in the task right before sendRequest.
        final long duration = serverTimeMillis - currentTimeMillis;
        JSONObject jsonObject = null;
        // These defaults stay in force when the body is not valid JSON or the keys are missing, so
        // a bad reply still proceeds to setup, with a null hash.
        boolean enabledStatus = true;
        String sha2HashConfig = null;
        try {
            jsonObject = new JSONObject(networkResponse.getResponseString());
            enabledStatus = jsonObject.optBoolean("enabled", true);
            sha2HashConfig = jsonObject.optString("hash", null);
        } catch (JSONException ignored) {
        }
        // The stored flag is what the startup task reads while its saved timestamp is still within
        // the expiry window.
        editor.putBoolean("s_enb_status", enabledStatus);
        editor.apply();
        // A disabled reply ends startup here, so setupSdk never runs.
        if (!enabledStatus) {
            task.callback.onFailure();
            task.controller.sdkInitialized = false;
            SDKController.handleDisabled(task.controller, task.context);
            return;
        }
        task.controller.setupSdk(task.context, task.callback, sha2HashConfig,
                sdkUpTimeMillis, duration);
    }
}
