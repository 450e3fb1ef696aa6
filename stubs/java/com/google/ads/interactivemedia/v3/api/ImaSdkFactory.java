/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.ArrayList;
import java.util.List;

/** Makes the SDK's objects. */
public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public static StreamDisplayContainer createStreamDisplayContainer(ViewGroup adContainer, VideoStreamPlayer player) {
        return new StreamDisplayContainer(adContainer, player);
    }

    public StreamRequest createLiveStreamRequest(String assetKey, String apiKey) {
        return new StreamRequest(assetKey, apiKey);
    }

    /** A loader whose stream requests fail with an ad error (no ad server here). */
    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, StreamDisplayContainer container) {
        return new AdsLoader() {
            private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();

            @Override
            public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                errorListeners.add(listener);
            }

            // The listener is dropped, whereas the IMA SDK calls it once a stream request
            // succeeds.
            @Override
            public void addAdsLoadedListener(AdsLoadedListener listener) {
            }

            // Fails at once, inside this call, for every error listener added so far; the IMA SDK
            // answers asynchronously.
            @Override
            public void requestStream(StreamRequest request) {
                AdError error = new AdError("STREAM_INITIALIZATION_FAILED", "No ad server for stream " + request.getAssetKey());
                for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                    listener.onAdError(() -> error);
                }
            }

            @Override
            public void release() {
                errorListeners.clear();
            }
        };
    }
}
