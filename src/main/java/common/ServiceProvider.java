package common;

/**
 * Hands out the services held by ServiceFactory, each built on first request.
 */
public interface ServiceProvider {
    PlatformService getPlatformService();

    ChatService getChatService();

    EventServicesManager getEventServicesManager();

    HttpClient getHttpClient();

    AppService getAppService();

    ExperimentServices getExperimentServices();

    UrlPreviewService getUrlPreviewService();

    GameConfigService getGameConfigService();

    EventServices getEventServices();
}
