/*
 * A static volatile field, so a time set on one thread is seen by reads on any other; the text
 * stays empty until set.
 */
package common;

/**
 * Holds the launch start time (epoch millis as text) for later launch-duration metrics.
 */
public final class LaunchTimeTracker {
    private static volatile String startTime = "";

    private LaunchTimeTracker() {
    }

    public static void setStartTime(String time) {
        startTime = time;
    }

    public static String getStartTime() {
        return startTime;
    }
}
