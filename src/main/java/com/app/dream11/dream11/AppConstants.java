/*
 * Gathers string keys, server message codes and small enums used across the app, in a holder that
 * cannot be instantiated. MEMORY_UNIT is 1024 × 1024 = 1,048,576, so 536,870,912 bytes divided by
 * it gives 512. Because it is a boxed Long, it is unboxed in such arithmetic.
 */
package com.app.dream11.dream11;

/**
 * Constants shared across the app.
 */
public final class AppConstants {
    /**
     * Private, so the class serves only as a namespace for its constants.
     */
    private AppConstants() {
    }

    /** The server's message code for an ended session: the user is asked to log in again. */
    public static final String LOGOUT_MSG_CODE = "MG0401";
    /** Message codes of social (follow) errors that leave the shown relation as it is. */
    public static final String SOCIAL_IGNORED_ERROR_CODE = "SOCIAL_IGNORED";
    public static final String SOCIAL_IGNORED_STATUS_ERROR_CODE = "SOCIAL_IGNORED_STATUS";

    /** The extra under which a team's snapshot (the shared copy of a team) travels. */
    public static final String KEY_SNAPSHOT_ID = "snapshotId";

    /** Bytes in one unit of the memory sizes the device info reports (megabytes). */
    public static final Long MEMORY_UNIT = 1024L * 1024L;

    /** Values an analytics destination can be asked for or given. */
    public enum EventKeys {
        START_TIME,
        ID,
        CHANNEL_NAME
    }

    /** What a user's action is recorded as, for the events that follow it. */
    public enum EVENT_TRIGGER {
        /**
         * These constants are lowercase, so name() returns paid_league and free_league exactly as
         * spelled.
         */
        paid_league,
        free_league
    }

    /** Keys of the Haptik chatbot's launch data. */
    public static final class HaptikSDK {
        private HaptikSDK() {
        }

        /** The screen the chatbot is opened from. */
        public static final String source = "source";
    }
}
