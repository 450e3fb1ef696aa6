package com.app.dream11.model;

/**
 * Event-side data of the app (attribution and session context) handed to requests and to the
 * network layer.
 */
public interface IEventDataProvider {
    /** The install attribution (AppsFlyer) data as JSON text; "" while none was received. */
    default String getAppsFlyerData() {
        return "";
    }
}
