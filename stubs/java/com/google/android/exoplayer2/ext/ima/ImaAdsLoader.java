/*
 * Stand-in for ExoPlayer's IMA extension (not served; the IMA SDK is an ad service). A plain ads
 * loader with no ads: when a media item asks for ads it reports an ad playback state without ad
 * groups, so the content plays as it is.
 */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {
    private Player player;

    private ImaAdsLoader() {
    }

    @Override
    public void setPlayer(Player player) {
        // Any player and thread are taken here; ExoPlayer's IMA loader requires the main looper
        // for both the call and the player.
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
                      AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
                                   IOException exception) {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugModeEnabled(boolean debugModeEnabled) {
            return this;
        }

        /**
         * Dropped, like the error listener below; ExoPlayer's loader passes IMA's events and
         * errors to them.
         */
        public Builder setAdEventListener(AdEvent.AdEventListener listener) {
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
