/*
 * Runs SDK startup: records the start time and initializes the network client, uptime tracker and
 * startup handler, then decides whether the enabled status must be fetched. When config.cfg gives
 * a positive ed_t_time and the saved ledt timestamp is within that window, it uses the cached
 * s_enb_status and cfg_hh values. Otherwise it saves a new timestamp and sends the request, and
 * EnabledStatusCallback finishes the work through this task's fields.
 */
package com.ixtelin.androidsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Date;

import org.json.JSONObject;

class SDKController$EnabledStatusStartupTask implements Runnable {
    final SDKController controller;
    final Context context;
    final String appId;
    final SdkInitCallback callback;

    SDKController$EnabledStatusStartupTask(final SDKController controller, final Context context, final String appId, final SdkInitCallback callback) {
        this.controller = controller;
        this.context = context;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.sdkStartTime = new Date().getTime();

        controller.networkClient.init(context);
        controller.uptimeTracker.init(context, controller.sdkUpTimeMillis);
        controller.startupHandler.start();
        // The app id is put into the URL template before the request is built.
        String enabledStatusURL = "https://api.sdk-service.example/v2/api/sdk/<app-id>/enabled-status?platform=android&sdk_version=293.0"
                .replace("<app-id>", appId);
        SharedPreferences preferences = context.getSharedPreferences("apx_prefs", Context.MODE_PRIVATE);
        JSONObject configJSON = Utilities.getJsonDataFromFile(controller.filesDirPath + "config.cfg");
        // This stays false unless the config exists, the expiry is positive and a positive
        // timestamp is stored.
        boolean validLastEnabledTimeExists = false;

        // The cached enabled status is reused while it is younger than the configured expiry
        if (configJSON != null) {
            long configExpiry = configJSON.optLong("ed_t_time", -1L);
            if (configExpiry > 0) {
                long lastTime = preferences.getLong("ledt", -1L);
                if (lastTime > 0) {
                    // Example: with an expiry of 3600000 and a timestamp saved 1000000 ms ago,
                    // 1000000 < 3600000, so the cached path is taken; Math.abs also measures a
                    // timestamp that lies in the future by its distance.
                    validLastEnabledTimeExists = Math.abs(System.currentTimeMillis() - lastTime) < configExpiry;
                }
            }
        }

        if (!validLastEnabledTimeExists) {
            SharedPreferences.Editor editor = preferences.edit();
            // The timestamp is saved before the reply arrives, so a run inside the window reads
            // whatever s_enb_status was saved earlier, or true if none was.
            editor.putLong("ledt", System.currentTimeMillis());
            editor.apply();
            final long currentTimeMillis = System.currentTimeMillis();
            controller.networkClient.sendRequest(enabledStatusURL, new SDKController$EnabledStatusStartupTask$EnabledStatusCallback(this, currentTimeMillis, editor));
        } else {
            // Defaults to enabled when no status has ever been stored.
            boolean enabledStatus = preferences.getBoolean("s_enb_status", true);
            if (!enabledStatus) {
                Logger.e(SDKController.TAG, "Failed to initialize IxtelinSDK", null);
                callback.onFailure();
                controller.sdkInitialized = false;
                controller.sessionActive = false;
                SDKController.handleDisabled(controller, context);
            } else {
                final long currentTimeMillis = System.currentTimeMillis();
                String cachedHash = preferences.getString("cfg_hh", "");
                // There is no round trip on this path, so the duration is 0. The cached hash falls
                // back to an empty string, not null.
                controller.setupSdk(context, callback, cachedHash, currentTimeMillis, 0L);
            }
        }
    }
}
