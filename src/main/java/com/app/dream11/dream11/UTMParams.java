package com.app.dream11.dream11;

import org.json.JSONObject;

/** The attribution data of a link: its URL, parsed data, the stored utm_ref and AppsFlyer data. */
public class UTMParams {
    private final String url;
    private final JSONObject data;
    private final String utmRef;
    private final com.app.dream11.model.AppsFlyerData appsFlyerData;

    public UTMParams(String url, JSONObject data, String utmRef, com.app.dream11.model.AppsFlyerData appsFlyerData) {
        this.url = url;
        this.data = data;
        this.utmRef = utmRef;
        this.appsFlyerData = appsFlyerData;
    }

    @Override
    public String toString() {
        return "UTMParams{url=" + url + ", data=" + data + ", utmRef=" + utmRef + ", appsFlyerData=" + appsFlyerData + "}";
    }
}
