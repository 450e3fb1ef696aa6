/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service: what is reported is noted in the log. */
package com.conviva.sdk;

import android.util.Log;

import java.util.Map;

/** Reports of the ads of a video playback. */
public class ConvivaAdAnalytics {
    ConvivaAdAnalytics() {
    }

    public void reportAdStarted(Map<String, Object> adInfo) {
        Log.d("Conviva", "ad started " + adInfo);
    }

    public void reportAdMetric(String key, Object value) {
        Log.d("Conviva", "ad metric " + key + " = " + value);
    }

    public void reportAdEnded() {
        Log.d("Conviva", "ad ended");
    }

    public void reportAdFailed(String errorMessage) {
        Log.d("Conviva", "ad failed " + errorMessage);
    }

    public void release() {
    }
}
