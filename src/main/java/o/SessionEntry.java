package o;

import core.VideoSession;

/**
 * The playback session of a ManagedSession; releasing it finishes the playback.
 */
public final class SessionEntry {
    private final VideoSession session;

    public SessionEntry(VideoSession session) {
        this.session = session;
    }

    public void release() {
        session.finish();
    }
}
