/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import core.HttpConfig;

/** Makes the events plugin from its config (the SDK's shared HTTP settings when the config has none). */
public final class EventsPluginFactory {
    public EventsPlugin create(EventConfig config, HttpConfig sharedHttpConfig) {
        EventConfig effective = config;
        if (effective == null || effective.getHttpConfig() == null) {
            effective = new EventConfig.Builder(sharedHttpConfig, new BlacklistingConfig(""))
                    .globalPropsConfig(config != null ? config.getGlobalPropsConfig() : null)
                    .batchingConfig(config != null ? config.getBatchingConfig() : null)
                    .build();
        }
        return new EventsPlugin(new EventsManager(effective));
    }
}
