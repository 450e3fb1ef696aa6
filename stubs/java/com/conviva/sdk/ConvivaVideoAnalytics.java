/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service: what is reported is noted in the log. */
package com.conviva.sdk;

import android.util.Log;

import java.util.Map;

/** Reports of one video playback. */
public class ConvivaVideoAnalytics {
    private Object player;

    ConvivaVideoAnalytics() {
    }

    public void setPlayer(Object player) {
        this.player = player;
    }

    public void reportPlaybackRequested(Map<String, Object> contentInfo) {
        Log.d("Conviva", "playback requested " + contentInfo);
    }

    public void reportPlaybackEvent(String event) {
        Log.d("Conviva", "playback event " + event);
    }

    public void setContentInfo(Map<String, Object> contentInfo) {
        Log.d("Conviva", "content info " + contentInfo);
    }

    public void reportAdBreakStarted(ConvivaSdkConstants.AdPlayer adPlayer, ConvivaSdkConstants.AdType adType, Map<String, Object> adBreakInfo) {
        Log.d("Conviva", "ad break started " + adPlayer + " " + adType + " " + adBreakInfo);
    }

    public void reportAdBreakEnded() {
        Log.d("Conviva", "ad break ended");
    }

    public void reportPlaybackEnded() {
        Log.d("Conviva", "playback ended");
    }

    public void release() {
        player = null;
    }
}
