/*
 * The services' access point. The abstract getters are implemented by the factory, while the
 * default methods reach the SdkHolder singleton or build objects directly, so SdkHolder.init must
 * have run before those defaults are used.
 */
package common;

/**
 * Hands out the services held by ServiceFactory, each built on first request.
 */
public interface ServiceProvider {
    PlatformService getPlatformService();

    default ConfigManager getConfigManager() {
        // SdkHolder.getInstance is null before init, so this call throws NullPointerException
        // then.
        return SdkHolder.getInstance().getConfigManager();
    }

    default AppConfig getAppConfig() {
        // Builds a new AppConfig over the device database on each call; getUsageTracker likewise
        // builds a new tracker every time.
        return new AppConfig(com.app.dream11.model.DataHolderFactory.getInstance().getProvider().getDevice().getDatabase());
    }

    /** The service owning the user's current session. */
    default SessionService sessionService() {
        // Reads the session service through the ServiceFactory singleton rather than through this
        // provider.
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getUserServices().getSessionService();
    }

    /** The remote flags and the app-init answer, one per process (SdkHolder). */
    default o.RemoteConfigManager getFlagStore() {
        return SdkHolder.getInstance().getFlagStore();
    }

    /** The API the app-init answer and the server time come from (SdkHolder). */
    default o.AppInitSource getApiProvider() {
        return SdkHolder.getInstance().getApiProvider();
    }

    /** The session key store, one per process (SdkHolder). */
    default o.SessionStore getSessionStore() {
        return SdkHolder.getInstance().getSessionStore();
    }

    default o.UsageTracker getUsageTracker() {
        return new o.UsageTracker(com.app.dream11.core.factory.ServiceFactory.getInstance().getApplication());
    }

    default GameConfigService getGameProvider() {
        // Only an alias of getGameConfigService.
        return getGameConfigService();
    }

    ChatService getChatService();

    EventServicesManager getEventServicesManager();

    /** The app's event service (tracking and the screen names events carry). */
    default EventService getEventService() {
        // Goes through the manager on each call rather than a stored field.
        return getEventServicesManager().getEventService();
    }

    HttpClient getHttpClient();

    AppService getAppService();

    ExperimentServices getExperimentServices();

    UrlPreviewService getUrlPreviewService();

    GameConfigService getGameConfigService();

    EventServices getEventServices();
}
