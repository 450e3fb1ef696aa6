package o;

import android.util.Log;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.session.VideoSessionState;

import core.Logger;

/**
 * The playback of a VideoSessionEntry's source in its player view, and the FCVideoPlayer that
 * shows it (null while detached).
 */
public final class PlaybackSession {
    private final VideoSource videoSource;
    private final PlayerView playerView;
    private final ActivityResultContracts eventReporter;
    private final Logger logger;
    private FCVideoPlayer player;
    private VideoSessionState state = VideoSessionState.LOADED;

    public PlaybackSession(VideoSource videoSource, PlayerView playerView, ActivityResultContracts eventReporter,
                           FCVideoPlayer player, Logger logger) {
        this.videoSource = videoSource;
        this.playerView = playerView;
        this.eventReporter = eventReporter;
        this.player = player;
        this.logger = logger;
    }

    /** PLAYING while the view plays; otherwise the last state set here. */
    public VideoSessionState getState() {
        return playerView.isPlaying() ? VideoSessionState.PLAYING : state;
    }

    public void pause() {
        logger.log(Log.INFO, "PlaybackSession", "pause " + videoSource.getUniqueId());
        playerView.pause();
        state = VideoSessionState.PAUSED;
    }

    public void setPlayer(FCVideoPlayer player) {
        this.player = player;
    }
}
