/* Stand-in for the AppsFlyer attribution SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an attribution service, and no attribution callback fires with made-up data. */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** The SDK's entry point. Settings go nowhere; events are noted in the log and sent nowhere. */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The dev key and context are ignored here, while the SDK keeps the dev key to sign its later
     * requests.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void setAppInviteOneLink(String oneLinkId) {
    }

    public void start(Context context) {
        Log.d("AppsFlyer", "not started: no attribution service in this build");
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    /** The listener the service's attribution reports go to; nothing here calls it (a test may, as the service would). */
    public AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }

    public void setImeiData(String imeiData) {
    }

    /** Null: no AppsFlyer id is issued without the service. */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void setCustomerUserId(String customerUserId) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", "event " + eventName + " " + eventValues);
    }
}
