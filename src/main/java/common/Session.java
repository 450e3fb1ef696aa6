/*
 * Holds one id and one start time; the constructor refreshes, so both are set from creation.
 */
package common;

import java.util.UUID;

/**
 * The user's analytics session: an id and the time it began. refresh starts a new one.
 */
public class Session {
    private String id;
    private long startedAt;

    public Session() {
        refresh();
    }

    /**
     * A new random UUID replaces the id and the start time resets. All methods share the instance
     * lock.
     */
    public synchronized void refresh() {
        id = UUID.randomUUID().toString();
        startedAt = ClockSettings.now();
    }

    public synchronized String getId() {
        return id;
    }

    public synchronized long getStartedAt() {
        return startedAt;
    }
}
