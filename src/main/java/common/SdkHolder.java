/*
 * A process-wide holder created by init. It builds the config manager at once, and it builds the
 * remote flags, the init API and the session store on first request, keeping each for the holder's
 * life. getFlagStore depends on getApiProvider, and all the lazy getters lock the holder, so
 * concurrent first calls build only one instance.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

import o.AnalyticsProvider;
import o.AppInitSource;
import o.RemoteConfigManager;
import o.SessionStore;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import shared.BridgeSupportKt;

/**
 * Holds the SDK-facing pieces built over the services and data: remote config, attribution data
 * and the event tracker. init must run before getInstance.
 */
public final class SdkHolder {
    /**
     * Null until init. A second init replaces the holder together with its cached pieces.
     */
    private static SdkHolder instance;
    private final ServiceFactory serviceFactory;
    private final ConfigManager configManager;
    private final AttributionStore attributionStore = new AttributionStore();
    private RemoteConfigManager flagStore;
    private AppInitSource apiProvider;
    private SessionStore sessionStore;

    private SdkHolder(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        this.serviceFactory = serviceFactory;
        this.configManager = new ConfigManager(serviceFactory,
                dataHolderFactory.getProvider().getDevice().getStorage().getPreferences());
    }

    public static void init(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        instance = new SdkHolder(serviceFactory, dataHolderFactory);
    }

    public static SdkHolder getInstance() {
        // Returns null before init, so any call chained on it then throws NullPointerException.
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    /** The remote flags, built on first use over the init API. */
    public synchronized RemoteConfigManager getFlagStore() {
        if (flagStore == null) {
            // Calling getApiProvider here under the held lock works because Java monitors are
            // reentrant.
            flagStore = new RemoteConfigManager(getApiProvider(), AnalyticsProvider.getInstance());
        }
        return flagStore;
    }

    /** The app's API (the "api.endpoint" setting) for the app-init answer and the server time. */
    public synchronized AppInitSource getApiProvider() {
        if (apiProvider == null) {
            // Retrofit requires the base URL's path to end in "/". The HTTP client comes from the
            // factory's lazy field.
            AppInitSource.Api api = new Retrofit.Builder()
                    .baseUrl(BridgeSupportKt.getApiEndpoint())
                    .client(serviceFactory.httpClient.get().getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppInitSource.Api.class);
            // The lambda returns the same Retrofit service on every call.
            apiProvider = () -> api;
        }
        return apiProvider;
    }

    public synchronized SessionStore getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new SessionStore(serviceFactory.getApplication());
        }
        return sessionStore;
    }

    public AttributionStore getAttributionStore() {
        return attributionStore;
    }

    public AnalyticsServices getTracker() {
        // Not cached: read from the factory on every call.
        return serviceFactory.getAnalytics();
    }
}
