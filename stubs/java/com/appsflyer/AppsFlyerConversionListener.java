/* Stand-in for the AppsFlyer attribution SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an attribution service, and no attribution callback fires with made-up data. */
package com.appsflyer;

import java.util.Map;

/** Told of install conversion and app-open attribution data. */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
