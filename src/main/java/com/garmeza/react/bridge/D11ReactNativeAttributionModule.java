/*
 * Declares, without implementing, the native methods of an attribution bridge for React Native,
 * and a subclass must supply every one. Methods that take a Promise answer JS later by resolving
 * or rejecting it, while the others send nothing back. The ReadableArray services arguments pick
 * which analytics services a tracking or logout call reaches.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * The JS attribution module: install attribution (UTM values), event and screen tracking to the
 * named analytics services, and the attribution partner's ids. The app's
 * D11ReactNativeAttributionModuleImpl implements it.
 */
public abstract class D11ReactNativeAttributionModule extends ReactContextBaseJavaModule {

    public D11ReactNativeAttributionModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Each utm method answers a single attribution value through its Promise;
     * getUTMParamsdictionaryValue and its login variant answer them together.
     */
    public abstract void utmSource(Promise callback);

    public abstract void utmCampaign(Promise callback);

    public abstract void utmContent(Promise callback);

    public abstract void utmTerm(Promise callback);

    public abstract void utmMedium(Promise callback);

    public abstract void utmRetarget(Promise callback);

    public abstract void utmRetargetContent(Promise callback);

    /**
     * properties carries the event's key-value data; services works as in logScreenName and
     * performLogoutOn.
     */
    public abstract void trackEvent(String name, ReadableMap properties, ReadableArray services);

    public abstract void performSetup();

    public abstract void performLogoutOn(ReadableArray services);

    public abstract void appsFlyereferralLink(Promise callback);

    public abstract void logScreenName(String screenName, ReadableArray services);

    public abstract void getUTMParamsdictionaryValue(Promise callback);

    public abstract void getUTMParamsdictionaryValueForLogin(Promise callback);

    public abstract void getAppsFlyerUID(Promise callback);

    public abstract void uniqueDeviceID(Promise callback);
}
