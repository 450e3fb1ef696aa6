/* Stand-in for the IMA SDK (an ad service, not served here): an ad lifecycle event and its listener. */
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    /** The ad the event is about (null for events of the whole break). */
    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        STARTED, COMPLETED, ALL_ADS_COMPLETED, SKIPPED, TAPPED, CLICKED, AD_BREAK_STARTED, AD_BREAK_ENDED,
        AD_PROGRESS, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED
    }
}
