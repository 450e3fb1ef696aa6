/*
 * Ties one video source to a player view and playback session, and moves that view between host
 * players. The constructor creates the view, attaches it to the parent and may start a user
 * session. replaceParentView ends the session when needed and reattaches the view.
 * notifySessionEnd pauses and detaches. release also ends analytics, destroys the view and marks
 * the entry inactive. The host is held weakly, and a null or cleared parentRef means the view is
 * unattached. After release the view and session are null, so replaceParentView must not be called
 * then.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.players.alneren.AlneRenExoPlayerView;
import com.alneren.video.session.VideoSessionState;

import java.lang.ref.WeakReference;

public class VideoSessionEntry {
    private SessionController playbackSession;
    public VideoAnalyticsSession sessionTracker;
    private VideoSource videoSource;
    private PlayerView playerView;
    /**
     * Starts as true and is set to false only by release.
     */
    private boolean active = true;
    private core.Logger logger = ServiceLocator.getInstance().getLogger();
    /**
     * Held weakly so this entry does not keep the host player, and with it its Context, alive.
     */
    private WeakReference<FCVideoPlayer> parentRef;

    public VideoSessionEntry(FCVideoPlayer parent, VideoSource videoSource) {
        this.playerView = createPlayerView(parent.getContext());
        this.playbackSession = new SessionController(videoSource, playerView, ServiceLocator.getInstance().getRemoteMediaManager(), parent, ServiceLocator.getInstance().getLogger());
        this.parentRef = new WeakReference<>(parent);
        this.videoSource = videoSource;

        parent.initPlayerSettings();

        attachPlayerView(parent);

        // start analytics tracking for the user, falling back to "0" when no user id is known
        if (videoSource.getSessionDetails() != null) {
            String userId = "0";
            // The id value is appended to an empty string to make text, so an id of 42 becomes
            // "42". A missing key keeps "0", and an empty value is turned into "0" below.
            if (videoSource.getContextParams().containsKey("userId")) {
                StringBuilder sb = new StringBuilder();
                sb.append(videoSource.getContextParams().get("userId"));
                sb.append("");
                userId = sb.toString();
            }
            if (userId.isEmpty()) {
                userId = "0";
            }
            SessionManager.startCslSession(userId, videoSource, playerView);
        }

    }

    /**
     * Releases the view's layer. If the view sits in a player, that player is notified and emptied
     * and then returned; otherwise null is returned. Errors, including a failed cast, are logged
     * rather than thrown, so callers always continue.
     */
    private FCVideoPlayer detachFromParent() {
        FCVideoPlayer parent = null;
        try {
            if (playerView != null) {

                playerView.releaseLayer();

                if (playerView.getParent() != null) {
                    parent = (FCVideoPlayer) playerView.getParent();
                    if (parent != null) {
                        parent.onPlayerViewRemoved();
                        parent.removeAllViews();
                    }
                }
            }
        } catch (final Exception e) {
            log(Log.ERROR, "clearPlayerParentView", e.getMessage());
        }
        return parent;
    }

    public void notifySessionEnd() {
        log(Log.VERBOSE, "resetParentView", "");

        try {
            // auto pause if the player is playing
            if (playbackSession != null && playbackSession.getSessionState() == VideoSessionState.PLAYING) {
                playbackSession.pause();
            }

            // The view is detached first so that the check below can skip cleaning the same player
            // twice.
            FCVideoPlayer parentView = detachFromParent();

            if (parentRef != null) {
                FCVideoPlayer parent = parentRef.get();
                // The weakly held host may differ from the view's actual parent, so it is cleaned
                // separately. If it is the same player, it was already emptied.
                if(parent!=null && parentView !=parent) {
                    parent.onPlayerViewRemoved();
                    parent.removeAllViews();
                }
                parentRef.clear();
            }

            // set player as null, when the player is detached
            if(playbackSession != null) {
                playbackSession.setPlayer((FCVideoPlayer) null);
            }
        } catch (final Exception e) {
            log(Log.ERROR, "resetParentView", e.getMessage());
        } finally {
            // This runs even on error, so after this call the entry always counts as unattached.
            parentRef = null;
        }
    }


    public void replaceParentView(FCVideoPlayer player) {
        log(Log.VERBOSE, "replaceParentView", "");

        // release the player
        if (player.getCurrentVideoSource() != null && (player.getCurrentVideoSource() == null || player.getCurrentVideoSource() == videoSource)) {
            if (parentRef != null && parentRef.get() != player)
                notifySessionEnd();
        } else {
            notifySessionEnd();
        }

        // If already not attached to a player, Set parent view of the player view
        if (parentRef == null || parentRef.get() == null) {
            player.addView(playerView);
            // restore any additional layers
            playerView.onResume();
            parentRef = new WeakReference<>(player);
            // This tells the session about the new host, undoing the null that notifySessionEnd
            // set.
            playbackSession.setPlayer(player);
        }
    }

    private void attachPlayerView(FCVideoPlayer player) {
        // A view can have only one parent, so any previous host is emptied before the view is
        // added.
        if (playerView.getParent() != null) {
            playerView.releaseLayer();
            FCVideoPlayer oldParent = (FCVideoPlayer) playerView.getParent();
            oldParent.onPlayerViewRemoved();
            oldParent.removeAllViews();
        }
        player.addView(playerView);
        playerView.onResume();

        playerView.getInitSettings();
    }

    private void resetMobilePlayerView() {
        log(Log.VERBOSE, "resetMobilePlayerView", "");
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
    }

    private static PlayerView createPlayerView(Context context) {
        AlneRenExoPlayerView playerView = new AlneRenExoPlayerView(context);
        playerView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        return playerView;
    }

    /**
     * Order matters here. Analytics end while the source is still set, the view is detached before
     * resetMobilePlayerView destroys it, and the session is dropped last.
     */
    public void release() {
        ServiceLocator.getInstance().getLogger().log(Log.INFO, "VideoSessionEntry", "resetSessionEntry");
        clearAnalyticsSession();
        notifySessionEnd();
        resetMobilePlayerView();
        this.active = false;
        this.playbackSession = null;
    }

    public void clearAnalyticsSession() {
        ServiceLocator.getInstance().getLogger().log(Log.INFO, "VideoSessionEntry", "clearAnalyticsSession");
        // The tracker is nulled after ending, so repeated calls end it at most once, and
        // updateAnalyticsSession then does nothing.
        if (sessionTracker != null) {
            this.sessionTracker.end(videoSource);
            this.sessionTracker = null;
        }
    }

    public void updateAnalyticsSession() {
        if (this.sessionTracker != null) {
            this.sessionTracker.update(videoSource);
        }
    }

    public SessionController getPlaybackSession() {
        return this.playbackSession;
    }

    public PlayerView getPlayerView() {
        return this.playerView;
    }

    public boolean isActive() {
        return this.active;
    }

    public VideoSource getVideoSource() {
        return this.videoSource;
    }

    private void log(int log_level, String methodName, String message) {
        this.logger.log(log_level, "VideoSessionEntry", methodName + " " + message);
    }
}
