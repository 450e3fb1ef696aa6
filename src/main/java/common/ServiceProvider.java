package common;

/**
 * Hands out the services held by ServiceFactory, each built on first request.
 */
public interface ServiceProvider {
    PlatformService getPlatformService();

    default ConfigManager getConfigManager() {
        return SdkHolder.getInstance().getConfigManager();
    }

    default AppConfig getAppConfig() {
        return new AppConfig(com.app.dream11.model.DataHolderFactory.getInstance().getProvider().getDevice().getDatabase());
    }

    /** The service owning the user's current session. */
    default SessionService sessionService() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getUserServices().getSessionService();
    }

    default GameConfigService getGameProvider() {
        return getGameConfigService();
    }

    ChatService getChatService();

    EventServicesManager getEventServicesManager();

    HttpClient getHttpClient();

    AppService getAppService();

    ExperimentServices getExperimentServices();

    UrlPreviewService getUrlPreviewService();

    GameConfigService getGameConfigService();

    EventServices getEventServices();
}
