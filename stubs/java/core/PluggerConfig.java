/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import com.google.gson.JsonElement;

import java.util.List;

/** What the SDK starts with: the shared HTTP config, flags whose events are skipped, the client key. */
public final class PluggerConfig {
    private final HttpConfig httpConfig;
    private final List<JsonElement> skipEventsForFlags;
    private final ClientConfig clientConfig;

    public PluggerConfig(HttpConfig httpConfig, List<JsonElement> skipEventsForFlags, ClientConfig clientConfig) {
        this.httpConfig = httpConfig;
        this.skipEventsForFlags = skipEventsForFlags;
        this.clientConfig = clientConfig;
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }
}
