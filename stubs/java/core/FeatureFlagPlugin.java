/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** The registered feature flag plugin. */
public final class FeatureFlagPlugin {
    private final FeatureFlagService client;

    FeatureFlagPlugin(FeatureFlagService client) {
        this.client = client;
    }

    public FeatureFlagService getClient() {
        return client;
    }
}
