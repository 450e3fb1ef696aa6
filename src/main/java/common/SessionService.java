/*
 * Owns one Session for its lifetime. refresh changes that object in place, so every holder of it
 * sees the new id.
 */
package common;

/**
 * Owns the user's current session.
 */
public class SessionService {
    private final Session session;

    public SessionService(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /** Starts a new session. */
    public void refresh() {
        session.refresh();
    }
}
