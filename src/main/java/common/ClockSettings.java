/*
 * Static volatile state, so every thread sees the last written value. setServerTime fixes the
 * offset once, and now applies it on every call.
 */
package common;

/**
 * The app clock: the device's 24-hour choice and the current time corrected by the offset to
 * the server clock (0 until a server time is known).
 */
public final class ClockSettings {
    private static volatile boolean use24HourFormat;
    private static volatile long serverOffsetMillis;

    private ClockSettings() {
    }

    public static void setUse24HourFormat(boolean is24) {
        use24HourFormat = is24;
    }

    public static boolean isUse24HourFormat() {
        return use24HourFormat;
    }

    public static void setServerTime(long serverTimeMillis) {
        // Example: server time 1000 while the device reads 400 gives an offset of 600, so now()
        // returns 1100 when the device reads 500.
        serverOffsetMillis = serverTimeMillis - System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis() + serverOffsetMillis;
    }
}
