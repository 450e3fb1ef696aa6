package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

/**
 * Holds the SDK-facing pieces built over the services and data: remote config, attribution data
 * and the event tracker. init must run before getInstance.
 */
public final class SdkHolder {
    private static SdkHolder instance;
    private final ServiceFactory serviceFactory;
    private final ConfigManager configManager;
    private final AttributionStore attributionStore = new AttributionStore();

    private SdkHolder(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        this.serviceFactory = serviceFactory;
        this.configManager = new ConfigManager(serviceFactory,
                dataHolderFactory.getProvider().getDevice().getStorage().getPreferences());
    }

    public static void init(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        instance = new SdkHolder(serviceFactory, dataHolderFactory);
    }

    public static SdkHolder getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public AttributionStore getAttributionStore() {
        return attributionStore;
    }

    public AnalyticsServices getTracker() {
        return serviceFactory.getAnalytics();
    }
}
