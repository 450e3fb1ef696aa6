/*
 * Ties an ExoPlayer to an Android media session through a MediaSessionConnector, so the session's
 * playback controls reach the player. attachPlayer builds the session and connector, activate and
 * deactivate switch the session on and off, and release frees it.
 */
package app;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public final class MediaSessionHelper {
    private final Context context;
    private ExoPlayer player;
    private MediaSessionConnector connector;
    private MediaSessionCompat session;

    public MediaSessionHelper(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the session on every call. Any old connector is detached and its session released
     * before a new pair is made around the kept player.
     */
    public final void attachPlayer(ExoPlayer exoPlayer) {
        // Only the first player passed in is kept
        if (this.player == null) {
            this.player = exoPlayer;
        }
        if (this.session != null) {
            this.connector.setPlayer(null);
            this.session.release();
        }
        Context context = this.context;
        MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(context, context.getPackageName());
        this.session = mediaSessionCompat;
        MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSessionCompat);
        this.connector = mediaSessionConnector;
        mediaSessionConnector.setPlayer(this.player);
        MediaSessionConnector mediaSessionConnector2 = this.connector;
        // Limits the playback actions the session offers to those in this action mask.
        mediaSessionConnector2.setEnabledPlaybackActions(519L);
    }

    /**
     * Does nothing before attachPlayer or after release, when there is no session.
     */
    public final void activate() {
        MediaSessionCompat mediaSessionCompat = this.session;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(true);
        }
    }

    public final void deactivate() {
        MediaSessionCompat mediaSessionCompat = this.session;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(false);
        }
    }

    /**
     * Clears both references, so a later attachPlayer builds a fresh session without releasing
     * this one again.
     */
    public final void release() {
        MediaSessionCompat mediaSessionCompat = this.session;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
        }
        this.connector = null;
        this.session = null;
    }
}
