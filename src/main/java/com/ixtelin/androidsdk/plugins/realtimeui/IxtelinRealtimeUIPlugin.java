/*
 * Plugin that connects real-time actions to the SDK. initialize checks the platform level, probes
 * required classes by reflection, and requires network and the "real_time_actions_enabled" flag.
 * It then resolves the validate and sync paths, calls start, initializes the ContextEvaluator and
 * registers the bidi bus. start fetches configuration at once when in the foreground, or defers it
 * until a FOREGROUND or "apx_fetch" event. Fetched configuration flows through
 * configurationListener into both UIManager and ContextEvaluator. stop unregisters UI events and
 * resets the evaluator.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.Receiver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final public class IxtelinRealtimeUIPlugin extends IxtelinPlugin implements EventListener {
    private static final String TAG = IxtelinRealtimeUIPlugin.class.getSimpleName();
    /**
     * Relative path set in initialize and read by getConfigFromSever; it is null if start runs
     * before initialize.
     */
    private String validateUrl;
    private String syncUrl;

    /**
     * Forwards each request from the UI side to whatever is registered under "IXTELIN_FLUTTER_W"; if
     * nothing is registered, the request is dropped and the receiver is never called.
     */
    private final BidiEvents bus = new BidiEvents() {
        @Override
        public void sendAndGet(JSONObject jsonObject, Receiver receiver) {
            BidiEvents bidiEvents = SDKController.getInstance().getBidiEventsWithName("IXTELIN_FLUTTER_W");
            if (bidiEvents != null) {
                bidiEvents.receiveAndRespond(jsonObject, receiver);
            }
        }
    };
    /**
     * UIManager parses first; a JSONException there is swallowed and leaves the ContextEvaluator
     * without this configuration.
     */
    private void applyConfiguration(JSONObject config) {
        try {
            UIManager.getInstance().parseConfig(config);
            ContextEvaluator.getInstance().parseConfiguration(config);
        } catch (JSONException ignored) {

        }
    }

    /**
     * Tags fetched configuration with the "rta" action type and routes it to applyConfiguration.
     */
    private final ConfigurationListener configurationListener = new ConfigurationListener() {
        @Override
        public void applyConfig(JSONObject config) {
            applyConfiguration(config);
        }

        @Override
        public String getActionType() {
            return "rta";
        }
    };

    private void getConfigFromSever() {
        ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configurationListener);
    }

    @Override
    public boolean initialize(Context context) {
        // An empty config makes optBoolean("real_time_actions_enabled") false, so this overload
        // always returns false once the earlier checks pass.
        return initialize(context, new JSONObject());
    }

    @Override
    public boolean initialize(Context mContext, JSONObject initConfig) {
        // JELLY_BEAN_MR2 is API level 18, matching the logged minimum.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Logger.e(TAG, "Min Sdk version supported is >= 18");
            return false;
        }
        try {
            // Probing for getVersion confirms the evaluator library is present and new enough
            // before any of it is used.
            Class<?> contextEvaluatorClass = Class.forName("com.ixtelin.androidsdk.core.ce.ContextEvaluator");
            contextEvaluatorClass.getDeclaredMethod("getVersion");
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add `ixtelin-android-sdk-qe` dependency?", null);
            return false;
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add/upgrade `ixtelin-android-sdk-qe:1.3.1` dependency?", null);
            return false;
        }
        try {
            Class<?> contextEvaluatorClass = Class.forName("com.ixtelin.androidsdk.core.SDKController");
            contextEvaluatorClass.getDeclaredMethod("isForeground");
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "Couldn't initialize " + TAG + ". Did you forget to add/upgrade `ixtelin-android-sdk-core >= 2.6.4` dependency?", null);
            return false;
        }
        SDKController instance = SDKController.getInstance();
        if (!instance.isNetworkAvailable()) {
            return false;
        }
        // Returns false when the flag is absent or not true, before any URLs, events or listeners
        // are set up.
        if (!initConfig.optBoolean("real_time_actions_enabled")) {
            return false;
        }
        validateUrl = instance.getServicePathFor("v_rta_url");
        // Equal to the placeholder host, a built-in relative path is used. Otherwise the first 25
        // characters are dropped, so any other value must be at least that long or substring
        // throws.
        validateUrl = validateUrl.equals("https://sync.host.example")?
                "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=rta&version=218" :
                validateUrl.substring(25); // remove base url
        syncUrl = instance.getServicePathFor("s_rta_url");
        syncUrl = syncUrl.equals("https://sync.host.example")?
                "/v2/sync/<app-id>/rta?platform=android&userId=<user-id>&version=218" : syncUrl.substring(25);
        // start runs before the evaluator is initialized, so a foreground fetch is requested
        // first.
        start(mContext);
        ContextEvaluator.getInstance().initialize(mContext, configurationListener, initConfig);
        // Registers the same bus that forwards to "IXTELIN_FLUTTER_W", linking the two channels.
        instance.registerForBidiEvents("IXTELIN_FLUTTER_C", bus);
        Logger.debug(TAG, "RTM Plugin version 218 initialized");
        return true;
    }

    @Override
    public boolean start(Context mContext) {
        SDKController sdkController = SDKController.getInstance();
        try {
            // In the foreground the fetch happens now; otherwise it waits for a "system_events"
            // FOREGROUND event. "clt_events" is always subscribed so "apx_fetch" can trigger later
            // fetches.
            if(sdkController.isForeground()) {
                getConfigFromSever();
            } else {
                sdkController.registerToEvent("system_events", this);
            }
            sdkController.registerToEvent("clt_events", this);
        } catch (Exception ex) {
            getConfigFromSever();
        }
        // Passes the same number that initialize logs as the plugin version.
        UIManager.getInstance().init(mContext, 218);
        UIManager.getInstance().setBidiEvents(bus);
        return true;
    }

    @Override
    public boolean stop() {
        UIManager.getInstance().unregisterEvents();
        ContextEvaluator.getInstance().reset();
        return true;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String uid) {
        // Returns null, reporting no plugin databases.
        return null;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Either event triggers a fetch and drops the "system_events" subscription, so later
        // FOREGROUND events are ignored. "clt_events" stays subscribed, so each "apx_fetch"
        // fetches again.
        if((event.getEventType().equals("clt_events") && event.getEventName().equals("apx_fetch")) ||
                (event.getEventType().equals("system_events") && event.getEventName().equals("FOREGROUND"))) {
            getConfigFromSever();
            SDKController.getInstance().deregisterFromEvent("system_events", this);
        }
    }
}
