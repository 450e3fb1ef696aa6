package com.app.dream11.dream11;

/**
 * Constants shared across the app.
 */
public final class AppConstants {
    private AppConstants() {
    }

    /** Values an analytics destination can be asked for or given. */
    public enum EventKeys {
        START_TIME,
        ID,
        CHANNEL_NAME
    }
}
