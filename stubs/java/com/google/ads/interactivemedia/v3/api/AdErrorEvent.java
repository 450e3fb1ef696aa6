/* Stand-in for the IMA SDK (an ad service, not served here): an ad error and its listener. */
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
