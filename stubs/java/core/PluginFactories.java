/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** Makes plugin clients. */
public final class PluginFactories {
    private PluginFactories() {
    }

    /** Makes feature flag clients. */
    public static final class FeatureFlagFactory {
        private FeatureFlagFactory() {
        }

        public static Object create() {
            return new FeatureFlagService();
        }
    }
}
