package o;

import app.LoggerRegistry;

import org.chromium.net.CronetEngine;

/**
 * What the player's data sources (DataSourceProvider) take from their surroundings: the HTTP/3 engine and the
 * player's logger.
 */
public final class PlayerEnvironment {
    private static final PlayerEnvironment INSTANCE = new PlayerEnvironment();

    private PlayerEnvironment() {
    }

    public static PlayerEnvironment getInstance() {
        return INSTANCE;
    }

    /** The Cronet engine for HTTP/3; the app builds none, so there is none. */
    public CronetEngine getHttpEngine() {
        return null;
    }

    public boolean isHttp3Available() {
        return getHttpEngine() != null;
    }

    public LoggerRegistry.PriorityLogger getLogger() {
        return LoggerRegistry.getInstance().getLogger();
    }
}
