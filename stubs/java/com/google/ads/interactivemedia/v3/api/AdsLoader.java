/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api;

/** Requests ad streams; tells its listeners how a request went. */
public interface AdsLoader {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    void requestStream(StreamRequest request);

    void release();

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
