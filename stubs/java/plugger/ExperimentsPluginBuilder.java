/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package plugger;

import com.google.gson.JsonElement;

import core.HttpConfig;
import core.PluginListener;

import java.util.HashMap;

/** Settings of the experiments plugin, built with Builder. */
public final class ExperimentsPluginBuilder {
    final PluginListener listener;
    final HashMap<String, JsonElement> defaultValues;
    final HttpConfig httpConfig;
    final boolean fetchOnInit;
    final boolean refreshOnForeground;

    private ExperimentsPluginBuilder(Builder b) {
        listener = b.listener;
        defaultValues = b.defaultValues == null ? new HashMap<>() : b.defaultValues;
        httpConfig = b.httpConfig;
        fetchOnInit = b.fetchOnInit;
        refreshOnForeground = b.refreshOnForeground;
    }

    public boolean getFetchOnInit() {
        return fetchOnInit;
    }

    public PluginListener getListener() {
        return listener;
    }

    /** Collects the settings; the listener hears the result of a fetch on init. */
    public static final class Builder {
        private final PluginListener listener;
        private HashMap<String, JsonElement> defaultValues;
        private HttpConfig httpConfig;
        private boolean fetchOnInit = true;
        private boolean refreshOnForeground;

        public Builder(PluginListener listener) {
            this.listener = listener;
        }

        public Builder setDefaultValues(HashMap<String, JsonElement> values) {
            defaultValues = values;
            return this;
        }

        public Builder setHttpConfig(HttpConfig config) {
            httpConfig = config;
            return this;
        }

        public Builder setFetchOnInit(boolean value) {
            fetchOnInit = value;
            return this;
        }

        public Builder setRefreshOnForeground(boolean value) {
            refreshOnForeground = value;
            return this;
        }

        public ExperimentsPluginBuilder build() {
            return new ExperimentsPluginBuilder(this);
        }
    }
}
