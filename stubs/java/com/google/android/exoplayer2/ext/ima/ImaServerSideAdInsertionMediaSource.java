/*
 * Stand-in for ExoPlayer's IMA server-side insertion (not served; the IMA SDK is an ad service).
 * No ad-stitched stream can be requested here, so the factory plays the content stream through the
 * content factory it wraps.
 */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class ImaServerSideAdInsertionMediaSource {
    private ImaServerSideAdInsertionMediaSource() {
    }

    public static final class AdsLoader {
        private Player player;

        private AdsLoader() {
        }

        public void setPlayer(Player player) {
            this.player = player;
        }

        public void release() {
            player = null;
        }

        public static final class Builder {
            public Builder(Context context, AdViewProvider adViewProvider) {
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

            public AdsLoader build() {
                return new AdsLoader();
            }
        }
    }

    public static final class Factory implements MediaSource.Factory {
        private final MediaSource.Factory contentMediaSourceFactory;

        /**
         * The loader goes unused here; ExoPlayer's factory requests each ad-inserted stream
         * through it.
         */
        public Factory(AdsLoader adsLoader, MediaSource.Factory contentMediaSourceFactory) {
            this.contentMediaSourceFactory = contentMediaSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            contentMediaSourceFactory.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            contentMediaSourceFactory.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return contentMediaSourceFactory.getSupportedTypes();
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return contentMediaSourceFactory.createMediaSource(mediaItem);
        }
    }
}
