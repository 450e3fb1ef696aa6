/*
 * Process-wide static holder for at most one video session entry, one session controller and one
 * CSL session handler. createSession releases the previous entry's view, stores a new entry and
 * registers it with the service registry. The per-source operations act only when that stored
 * entry plays the given source, and do nothing otherwise, so createSession must have been called
 * first for the same source. closeSession clears the stored references belonging to a source and
 * releases its entry, while releaseCslSession ends the CSL handler when its session id matches the
 * source's.
 */
package o;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.CSLSessionHandler;

public final class SessionManager {
    /**
     * Set only from outside through setCurrentEntry or resetCurrent, and cleared by closeSession
     * when it belongs to the closed source.
     */
    private static SessionController currentEntry;
    /**
     * Replaced by createSession and cleared by closeSession; findSessionEntry matches sources
     * against it alone.
     */
    private static VideoSessionEntry currentSession;
    /**
     * Set by startCslSession, and ended and cleared by releaseCslSession.
     */
    private static CSLSessionHandler cslHandler;
    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionController getCurrentEntry() {
        return currentEntry;
    }

    public static void setCurrentEntry(SessionController message) {
        currentEntry = message;
    }

    // The names FCVideoPlayer calls the manager by.
    public static SessionController current() {
        return getCurrentEntry();
    }

    public static void resetCurrent(SessionController session) {
        setCurrentEntry(session);
    }

    public static void clearAnalytics(VideoSource videoSrc) {
        clearAnalyticsSession(videoSrc);
    }

    public static void clear(VideoSource videoSrc) {
        closeSession(videoSrc);
    }

    public static VideoSessionEntry getCurrentSession() {
        return currentSession;
    }

    public static void startCslSession(String userId, VideoSource videoSource, PlayerView playerView) {
        Preconditions.checkParameterIsNotNull(userId, "userId");
        Preconditions.checkParameterIsNotNull(videoSource, "videoSource");
        Preconditions.checkParameterIsNotNull(playerView, "playerView");
        // Overwrites the stored handler reference.
        SessionManager.cslHandler = new CSLSessionHandler(userId, videoSource, playerView);
    }

    public static SessionController createSession(VideoSource videoSrc, FCVideoPlayer parent) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        Preconditions.checkParameterIsNotNull(parent, "parent");
        SessionManager.logEvent(4, "getVideoSession", videoSrc.getUniqueId());
        // The outgoing entry's view is released before the field is overwritten, because after
        // that this class holds no reference to the old entry.
        SessionManager.releaseEntry(currentSession);
        currentSession = new VideoSessionEntry(parent, videoSrc);
        // The new entry is registered with the shared registry before its controller is returned.
        SessionRegistry registry = ServiceLocator.getInstance().getSessionRegistry();
        VideoSessionEntry addedSession = currentSession;
        Preconditions.requireNotNull(addedSession);
        registry.addSession(addedSession);
        VideoSessionEntry managedSession = currentSession;
        Preconditions.requireNotNull(managedSession);
        SessionController sessionEntry = managedSession.getPlaybackSession();
        Preconditions.checkNotNull(sessionEntry, "currentSessionEntry!!.videoSession");
        return sessionEntry;
    }

    public static void closeSession(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        // The entry is looked up before currentSession is cleared below, since the lookup relies
        // on that field.
        VideoSessionEntry entry = SessionManager.findSessionEntry(videoSrc);
        // When the source has no entry, currentEntry is compared with null, so it is cleared only
        // if it is already null.
        if (Preconditions.areEqual(currentEntry, entry != null ? entry.getPlaybackSession() : null)) {
            currentEntry = null;
        }
        if (Preconditions.areEqual(currentSession != null ? currentSession.getVideoSource() : null, videoSrc)) {
            currentSession = null;
        }
        if (entry != null) {
            // Release runs last, on the entry captured before the fields were cleared.
            entry.release();
        }
    }

    public static void releaseCslSession(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        CSLSessionHandler handler = cslHandler;
        VideoSource videoSource;
        SessionDetails sessionDetails;
        String s;
        // Takes the session id of the handler's own source, or null if the handler, its source or
        // its session details are missing.
        if (handler != null && (videoSource = handler.getVideoSource()) != null
                && (sessionDetails = videoSource.getSessionDetails()) != null) {
            s = sessionDetails.getSessionId();
        } else {
            s = null;
        }
        SessionDetails details = videoSrc.getSessionDetails();
        // With no handler and a source without session details, both ids are null and count as
        // equal, so only the null assignment below has any effect.
        if (Preconditions.areEqual(s, details != null ? details.getSessionId() : null)) {
            CSLSessionHandler currentHandler = cslHandler;
            if (currentHandler != null) {
                currentHandler.endSession();
            }
            cslHandler = null;
        }
    }

    public static void releaseAdManager(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        SessionManager.logEvent(4, "releaseAdManager", videoSrc.getUniqueId());
        VideoSessionEntry session = SessionManager.findSessionEntry(videoSrc);
        if (session != null) {
            PlayerView playerView = session.getPlayerView();
            if (playerView != null) {
                // Only the player view of the current entry is reached, and only when that entry
                // plays this source.
                playerView.releaseAdManager();
            }
        }
    }

    public static void clearAnalyticsSession(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        SessionManager.logEvent(4, "clearAnalyticsVideoSession", videoSrc.getUniqueId());
        VideoSessionEntry session = SessionManager.findSessionEntry(videoSrc);
        if (session != null) {
            session.clearAnalyticsSession();
        }
    }

    public static void stopSession(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        VideoSessionEntry session = SessionManager.findSessionEntry(videoSrc);
        if (session != null) {
            // Stopping only updates the entry's analytics session; the entry itself stays stored.
            session.updateAnalyticsSession();
        }
    }

    public static void attachPlayer(VideoSource videoSrc, FCVideoPlayer fcVideoPlayer) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        Preconditions.checkParameterIsNotNull(fcVideoPlayer, "fcVideoPlayer");
        VideoSessionEntry session = SessionManager.findSessionEntry(videoSrc);
        // The parent view is swapped only while the entry reports itself active.
        if (session != null && session.isActive()) {
            session.replaceParentView(fcVideoPlayer);
        }
    }

    public static void notifySessionListeners(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        // Re-registers the current entry with the registry when it plays this source; the lookup
        // runs twice, once as a guard and once for the value added.
        if (SessionManager.findSessionEntry(videoSrc) != null) {
            SessionRegistry registry = ServiceLocator.getInstance().getSessionRegistry();
            VideoSessionEntry managedSession = SessionManager.findSessionEntry(videoSrc);
            Preconditions.requireNotNull(managedSession);
            registry.addSession(managedSession);
        }
    }

    public static void endSession(VideoSource videoSrc) {
        Preconditions.checkParameterIsNotNull(videoSrc, "videoSrc");
        VideoSessionEntry session = SessionManager.findSessionEntry(videoSrc);
        if (session != null) {
            session.notifySessionEnd();
        }
    }

    // Returns the current session only if it plays the given source.
    private static VideoSessionEntry findSessionEntry(VideoSource videoSource) {
        VideoSessionEntry managedSession = currentSession;
        if (managedSession != null) {
            Preconditions.requireNotNull(managedSession);
            if (Preconditions.areEqual(managedSession.getVideoSource(), videoSource)) {
                return currentSession;
            }
        }
        return null;
    }

    /**
     * Null-safe at both levels: a missing entry or a missing controller is skipped.
     */
    private static void releaseEntry(VideoSessionEntry managedSession) {
        if (managedSession != null) {
            SessionController sessionEntry = managedSession.getPlaybackSession();
            if (sessionEntry != null) {
                sessionEntry.releaseView();
            }
        }
    }

    private static void logEvent(int level, String tag, String returnString) {
        // Messages are logged under the VideoSessionManager tag as the operation name, a space and
        // the source's unique id.
        ServiceLocator.getInstance().getLogger().log(level, "VideoSessionManager", tag + ' ' + returnString);
    }
}
