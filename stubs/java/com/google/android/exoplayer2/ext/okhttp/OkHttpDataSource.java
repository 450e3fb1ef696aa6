/* Stand-in for ExoPlayer's OkHttp extension (extension-okhttp is not served): the members the app calls, written
 * for this build. The sources it makes are ExoPlayer's own HTTP data source (served), set up as asked: user agent
 * and default request headers; the OkHttp client it is given (DNS, cookies, interceptors) is not used by them. */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import okhttp3.Call;

/** HTTP data sources for the player. */
public final class OkHttpDataSource {
    private OkHttpDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();

        public Factory(Call.Factory callFactory) {
        }

        @Override
        public HttpDataSource createDataSource() {
            // DefaultHttpDataSource does not follow redirects between http and https by default;
            // an OkHttp client does.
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
    }
}
