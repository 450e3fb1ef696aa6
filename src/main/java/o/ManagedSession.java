package o;

import android.view.ViewGroup;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.session.VideoSessionState;

import core.VideoSession;

/**
 * Owns the playback session of one video source and moves its player view between
 * FCVideoPlayer containers.
 */
public final class ManagedSession {
    private final VideoSource videoSource;
    private VideoSession session;
    private SessionEntry entry;
    private boolean active = true;

    public ManagedSession(FCVideoPlayer parent, VideoSource videoSource) {
        this.videoSource = videoSource;
        this.session = new VideoSession(videoSource, parent);
        this.entry = new SessionEntry(session);
        session.attach(parent);
    }

    public SessionEntry getEntry() {
        return entry;
    }

    public VideoSource getVideoSource() {
        return videoSource;
    }

    public PlayerView getPlayerView() {
        return session != null ? session.playerView() : null;
    }

    public boolean isActive() {
        return active;
    }

    public void attach(FCVideoPlayer player) {
        if (session != null) {
            session.attach(player);
        }
    }

    /** Pauses a playing session and takes its view out of its container. */
    public void notifySessionEnd() {
        if (session == null) {
            return;
        }
        if (session.state() == VideoSessionState.PLAYING) {
            session.pause();
        }
        PlayerView view = session.playerView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void stop() {
        if (session != null) {
            session.pause();
        }
    }

    /** Playback analytics are not collected per session in this build, so there is nothing to clear. */
    public void clearPlayback() {
    }

    public void dispose() {
        notifySessionEnd();
        if (entry != null) {
            entry.release();
        }
        entry = null;
        session = null;
        active = false;
    }
}
