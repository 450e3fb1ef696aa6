/*
 * Process-wide singleton created eagerly when the class loads. It owns one DataSourceProvider and
 * forwards config and logger lookups to their own singletons on every call.
 */
package o;

import app.LoggerRegistry;

import core.PlayerConfig;

import org.chromium.net.CronetEngine;

/**
 * What the player's media sources (MediaSourceCreator) and data sources (DataSourceProvider) take from their
 * surroundings: the player config, the data source factories, the HTTP/3 engine and the player's logger.
 */
public final class PlayerEnvironment {
    private static final PlayerEnvironment INSTANCE = new PlayerEnvironment();
    /**
     * Created together with the singleton, so every caller shares the same provider.
     */
    private final DataSourceProvider dataSourceProvider = new DataSourceProvider();

    private PlayerEnvironment() {
    }

    public static PlayerEnvironment getInstance() {
        return INSTANCE;
    }

    public PlayerConfig getConfig() {
        // Not stored: each call asks PlayerConfig.getInstance again.
        return PlayerConfig.getInstance();
    }

    public DataSourceProvider getDataSourceFactoryProvider() {
        return dataSourceProvider;
    }

    /** The Cronet engine for HTTP/3; the app builds none, so there is none. */
    public CronetEngine getHttpEngine() {
        return null;
    }

    public boolean isHttp3Available() {
        // Always false, since getHttpEngine returns null.
        return getHttpEngine() != null;
    }

    public LoggerRegistry.PriorityLogger getLogger() {
        // Looks the logger up on every call instead of caching it.
        return LoggerRegistry.getInstance().getLogger();
    }
}
