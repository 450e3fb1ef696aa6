/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;
import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashMap;
import java.util.Map;

import o.DaggerCoreClientComponent;

/** The SDK: started once with a config; holds the registered plugins by name. */
public final class PluginManager {
    private PluginManager() {
    }

    /** The process-wide SDK instance. */
    public static final class Manager {
        private static PluggerConfig config;
        private static Context context;
        private static CoreClient coreClient;
        private static final Map<String, Object> plugins = new HashMap<>();

        private Manager() {
        }

        /** Starts the SDK and its core client (storage, network) from the core client component. */
        public static synchronized void initialize(PluggerConfig pluggerConfig, Context appContext) {
            config = pluggerConfig;
            context = appContext;
            coreClient = DaggerCoreClientComponent.builder()
                    .databaseModule(new DatabaseModule(appContext))
                    .networkModule(new NetworkModule())
                    .serviceModule(new ServiceModule(appContext))
                    .build()
                    .getCoreClient();
        }

        public static synchronized boolean isInitialized() {
            return config != null;
        }

        /** Registers a plugin; throws when the SDK is not started or the plugin is unknown. */
        public static synchronized void addPlugin(PluginRegistration registration) {
            if (config == null) {
                throw new IllegalStateException("Plugger is not initialized");
            }
            if (Plugins.FEATURE_FLAG.getPluginName().equals(registration.getName())) {
                FeatureFlagService client = (FeatureFlagService) registration.getClient();
                FeatureFlagChain chain = (FeatureFlagChain) registration.getChain();
                client.configure(chain, config, context, coreClient);
                plugins.put(registration.getName(), new FeatureFlagPlugin(client));
                if (chain.getFetchOnInit() && chain.getListener() != null) {
                    client.fetch(chain.getListener());
                }
                return;
            }
            if (Plugins.EXPERIMENTS.getPluginName().equals(registration.getName())) {
                plugger.ExperimentsStore client = (plugger.ExperimentsStore) registration.getClient();
                plugger.ExperimentsPluginBuilder settings = (plugger.ExperimentsPluginBuilder) registration.getChain();
                client.configure(settings, config.getHttpConfig());
                plugins.put(registration.getName(), new plugger.ExperimentsPlugin(client));
                if (settings.getFetchOnInit() && settings.getListener() != null) {
                    client.refreshExperiments(settings.getListener());
                }
                return;
            }
            if (Plugins.EVENTS.getPluginName().equals(registration.getName())) {
                shared.EventsPluginFactory factory = (shared.EventsPluginFactory) registration.getClient();
                plugins.put(registration.getName(), factory.create((shared.EventConfig) registration.getChain(), config.getHttpConfig()));
                return;
            }
            throw new IllegalArgumentException("Unknown plugin " + registration.getName());
        }

        @SuppressWarnings("unchecked")
        public static synchronized <T> T getPlugin(Plugins name) {
            return (T) plugins.get(name.getPluginName());
        }

        /** Drops what belongs to the current user (fetched flags and experiments). */
        public static synchronized void clearSession() {
            for (Object plugin : plugins.values()) {
                if (plugin instanceof FeatureFlagPlugin) {
                    ((FeatureFlagPlugin) plugin).getClient().clear();
                } else if (plugin instanceof plugger.ExperimentsPlugin) {
                    ((plugger.ExperimentsPlugin) plugin).getClient().clear();
                }
            }
        }
    }
}
