/*
 * Has a single default method, so an empty implementation compiles and reports no attribution.
 * That default builds a new AppsFlyerData on every call, and an implementation may override it.
 */
package com.app.dream11.model;

/**
 * Event-side data of the app (attribution and session context) handed to requests and to the
 * network layer.
 */
public interface IEventDataProvider {
    /** The install attribution (AppsFlyer) data; none (not attributed) while none was received. */
    default AppsFlyerData getAppsFlyerData() {
        return new AppsFlyerData("");
    }
}
