/*
 * Holds the four attribution values as given and never changes them. getNamedValuePair flattens
 * the parsed JSON data into NameValuePair entries, and toString prints all four values.
 */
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

    /** The link's parsed data as name-value pairs (each value as text); none without data. */
    public java.util.List<com.app.dream11.utils.NameValuePair> getNamedValuePair() {
        java.util.List<com.app.dream11.utils.NameValuePair> pairs = new java.util.ArrayList<>();
        if (data != null) {
            // The pairs follow the JSONObject's key iteration order, one pair per top-level key;
            // nested objects are not expanded.
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // opt gives JSONObject.NULL for a JSON null. Both that and a missing value become
                // a null value, and any other value becomes its text. For example, 5 becomes "5"
                // and a nested object becomes its JSON text.
                Object value = data.opt(key);
                pairs.add(new com.app.dream11.utils.NameValuePair(key,
                        value == null || value == JSONObject.NULL ? null : value.toString()));
            }
        }
        return pairs;
    }

    @Override
    public String toString() {
        return "UTMParams{url=" + url + ", data=" + data + ", utmRef=" + utmRef + ", appsFlyerData=" + appsFlyerData + "}";
    }
}
