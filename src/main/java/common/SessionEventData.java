/*
 * Copies a session's id and start time at construction, so a later refresh of that session does
 * not change events built from it.
 */
package common;

/**
 * The session fields a session start or end event carries.
 */
public class SessionEventData {
    private final String sessionId;
    private final long sessionStartedAt;

    public SessionEventData(Session session) {
        this.sessionId = session.getId();
        this.sessionStartedAt = session.getStartedAt();
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartedAt() {
        return sessionStartedAt;
    }
}
