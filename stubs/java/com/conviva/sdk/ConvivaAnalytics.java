/* Stand-in for the Conviva video analytics SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an analytics service: what is reported is noted in the log. */
package com.conviva.sdk;

import android.content.Context;

/** Makes the report objects of a playback and of its ads. */
public final class ConvivaAnalytics {
    private ConvivaAnalytics() {
    }

    public static ConvivaVideoAnalytics buildVideoAnalytics(Context context) {
        return new ConvivaVideoAnalytics();
    }

    /**
     * Both arguments are ignored here; the SDK ties the ad reports to the given video session.
     */
    public static ConvivaAdAnalytics buildAdAnalytics(Context context, ConvivaVideoAnalytics videoAnalytics) {
        return new ConvivaAdAnalytics();
    }
}
