/*
 * Contract for reporting named durations, reading a clock and marking named events.
 */
package common;

/**
 * Receives load-time metrics and start-up marks.
 */
public interface LoadTimeLogger {
    void logTime(String name, long time);

    long getCurrentTime();

    void markEvent(String eventName);
}
