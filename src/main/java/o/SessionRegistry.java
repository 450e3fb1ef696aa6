/*
 * Keeps sessions in insertion order; addSession scans the list with equals and skips any session
 * already present, so the list holds no duplicates.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The video sessions handed to the app; a session is registered once.
 */
public final class SessionRegistry {
    private final List<VideoSessionEntry> sessions = new ArrayList<>();

    public void addSession(VideoSessionEntry session) {
        if (!sessions.contains(session)) {
            sessions.add(session);
        }
    }
}
