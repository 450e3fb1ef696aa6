/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package com.dream.sports.pluggermodule.playground;

/** The SDK's plugins, by the name they are registered under. */
public enum Plugins {
    EXPERIMENTS("experiments"),
    FEATURE_FLAG("featureFlags"),
    EVENTS("events"),
    AUTH_CONSUMER("authConsumer");

    private final String pluginName;

    Plugins(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getPluginName() {
        return pluginName;
    }
}
