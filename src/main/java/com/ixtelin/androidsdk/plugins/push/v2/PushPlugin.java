/*
 * Acts as the push plugin's entry point. initialize creates the notification channel and then
 * calls start, which initializes Firebase and registers the FCM token through
 * PushNotificationManager. The configuration JSON is ignored, and stop does nothing.
 */
package com.ixtelin.androidsdk.plugins.push.v2;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * PushPlugin is responsible to manage the push messages.
 */
public class PushPlugin extends IxtelinPlugin {

    /**
     * FCMListenerService compares each message's sender with this value and ignores messages from
     * any other sender.
     */
    public static final String SENDER_ID = "130284420439";

    private static final String LOG_TAG = PushPlugin.class.getSimpleName();

    public PushPlugin() {}

    @Override
    public boolean initialize(Context context) {

        IxtelinPushAPI.createNotificationChannel(context, "Ixtelin", "Ixtelin", "Ixtelin");
        Logger.debug(LOG_TAG, "Updated PushPlugin version 127 initialized");
        // start runs inside initialize, so the channel is created before Firebase is initialized
        // and the token is registered.
        start(context);
        return true;
    }

    @Override
    public boolean initialize(Context context, JSONObject configuration) {
        return initialize(context);
    }

    @Override
    public boolean start(Context context) {
        try {
            // Any exception from initializeApp is discarded, so token registration below still
            // runs.
            FirebaseApp.initializeApp(context);
        } catch (Exception e) {}
        PushNotificationManager.registerFcmToken();
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }


    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String userId) {
        return null;
    }

}
