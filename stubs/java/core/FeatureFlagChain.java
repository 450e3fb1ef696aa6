/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import java.util.HashMap;

/** Settings of the feature flag plugin, built with Builder. */
public final class FeatureFlagChain {
    private final PluginListener listener;
    private final HttpConfig httpConfig;
    private final long fetchInterval;
    private final boolean fetchOnInit;
    private final HashMap<String, HashMap<String, Object>> defaultValues;
    private final boolean fetchOnForeground;

    private FeatureFlagChain(Builder b) {
        listener = b.listener;
        httpConfig = b.httpConfig;
        fetchInterval = b.fetchInterval;
        fetchOnInit = b.fetchOnInit;
        defaultValues = b.defaultValues == null ? new HashMap<>() : b.defaultValues;
        fetchOnForeground = b.fetchOnForeground;
    }

    public PluginListener getListener() {
        return listener;
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public boolean getFetchOnInit() {
        return fetchOnInit;
    }

    public HashMap<String, HashMap<String, Object>> getDefaultValues() {
        return defaultValues;
    }

    /** Seconds between fetches. */
    public long getFetchInterval() {
        return fetchInterval;
    }

    public boolean getFetchOnForeground() {
        return fetchOnForeground;
    }

    /** Collects the settings; the listener hears the result of each fetch. */
    public static final class Builder {
        private final PluginListener listener;
        private HttpConfig httpConfig;
        private long fetchInterval = 120;
        private boolean fetchOnInit = true;
        private HashMap<String, HashMap<String, Object>> defaultValues;
        private boolean fetchOnForeground;

        public Builder(PluginListener listener) {
            this.listener = listener;
        }

        public Builder httpConfig(HttpConfig config) {
            httpConfig = config;
            return this;
        }

        public Builder fetchInterval(long seconds) {
            fetchInterval = seconds;
            return this;
        }

        public Builder fetchOnInit(boolean value) {
            fetchOnInit = value;
            return this;
        }

        public Builder defaultValues(HashMap<String, HashMap<String, Object>> values) {
            defaultValues = values;
            return this;
        }

        public Builder fetchOnForeground(boolean value) {
            fetchOnForeground = value;
            return this;
        }

        public FeatureFlagChain build() {
            return new FeatureFlagChain(this);
        }
    }
}
