/* Stand-in for ExoPlayer's Cronet extension (extension-cronet is not served): the members the app calls, written
 * for this build. No Cronet network stack runs on a desktop JVM, so the sources it makes are ExoPlayer's own
 * HTTP data source (served), set up as asked: user agent, timeouts, default request headers. */
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

/** HTTP data sources for the player. */
public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();

        /** The engine and executor would run Cronet's requests; the stand-in's sources make their own connections. */
        public Factory(CronetEngine cronetEngine, Executor executor) {
        }

        @Override
        public HttpDataSource createDataSource() {
            return http.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            http.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            http.setUserAgent(userAgent);
            return this;
        }

        public Factory setConnectionTimeoutMs(int connectTimeoutMs) {
            http.setConnectTimeoutMs(connectTimeoutMs);
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            http.setReadTimeoutMs(readTimeoutMs);
            return this;
        }

        /** Each connection of the stand-in's sources has its own timeouts, redirects included. */
        public Factory setResetTimeoutOnRedirects(boolean resetTimeoutOnRedirects) {
            return this;
        }

        /** The stand-in's sources send no cookies of a redirect response on (the app sends its cookies itself). */
        public Factory setHandleSetCookieRequests(boolean handleSetCookieRequests) {
            return this;
        }
    }
}
