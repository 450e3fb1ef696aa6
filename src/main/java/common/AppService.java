/*
 * Reads typed values straight from the device database, with fixed defaults for missing keys, on
 * every call. getFeatureStore hands out a new FeatureStore each time, for callers such as
 * AppFeature and AppDataFlags.
 */
package common;

/**
 * App configuration service: answers the app's boolean flags from the stored configuration on the
 * device.
 */
public class AppService {
    private final IHttpClient httpClient;
    private final IDevice device;

    public AppService(IHttpClient httpClient, IDevice device) {
        this.httpClient = httpClient;
        this.device = device;
    }

    /** The remote feature values (flags) JS reads. */
    public FeatureStore getFeatureStore() {
        return new FeatureStore();
    }

    /**
     * A flag that was never stored reads as false.
     */
    public boolean getBoolean(String key) {
        return device.getDatabase().getBoolean(key, false);
    }

    /** A text that was never stored reads as "". */
    public String getString(String key) {
        return device.getDatabase().getString(key, "");
    }

    /** A number that was never stored reads as 0. */
    public long getLong(String key) {
        return device.getDatabase().getLong(key, 0L);
    }
}
