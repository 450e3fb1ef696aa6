/*
 * Immutable value made only through create, which hands its five arguments to the private
 * constructor in the same order; the getters return them unchanged. getBundleFile is the only
 * derived value and depends on updatesEnabled alone.
 */
package o;

/**
 * Where the host's JS bundle comes from: the app version it belongs to, the update channel suffix
 * and deployment key, whether over-the-air updates are on, and how many update checks may run.
 */
public final class BundleConfig {
    private final String appVersion;
    private final String channelSuffix;
    private final String deploymentKey;
    private final boolean updatesEnabled;
    private final int maxUpdateChecks;

    private BundleConfig(String appVersion, String channelSuffix, String deploymentKey, boolean updatesEnabled, int maxUpdateChecks) {
        this.appVersion = appVersion;
        this.channelSuffix = channelSuffix;
        this.deploymentKey = deploymentKey;
        this.updatesEnabled = updatesEnabled;
        this.maxUpdateChecks = maxUpdateChecks;
    }

    /**
     * Nothing is checked: null strings and a zero or negative maxUpdateChecks are stored as given.
     */
    public static BundleConfig create(String appVersion, String channelSuffix, String deploymentKey, boolean updatesEnabled, int maxUpdateChecks) {
        return new BundleConfig(appVersion, channelSuffix, deploymentKey, updatesEnabled, maxUpdateChecks);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelSuffix() {
        return channelSuffix;
    }

    public String getDeploymentKey() {
        return deploymentKey;
    }

    public boolean isUpdatesEnabled() {
        return updatesEnabled;
    }

    public int getMaxUpdateChecks() {
        return maxUpdateChecks;
    }

    /** The shipped bundle, or none when updates may replace it (the update package then names the file). */
    public String getBundleFile() {
        // A true updatesEnabled gives null, so callers must cope with a null file name; false
        // always gives the same bundled asset path.
        return updatesEnabled ? null : "assets://index.android.bundle";
    }
}
