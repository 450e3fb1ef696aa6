/*
 * Holds the current settings in a volatile field, so a thread reading them sees the latest update
 * without locking; each update replaces the whole settings object.
 */
package app;

/**
 * The encoding limits in force on a connection (FlushingHandler's encoders read them); update()
 * takes the settings the server sent on connect.
 */
public final class EncodingConfig {
    private volatile EncodingSettings settings;

    public EncodingConfig(EncodingSettings settings) {
        this.settings = settings;
    }

    public void update(EncodingSettings settings) {
        this.settings = settings;
    }

    public EncodingSettings getSettings() {
        return settings;
    }
}
