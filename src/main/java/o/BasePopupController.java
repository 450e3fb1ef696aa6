package o;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Works out navigation and window queries from the current timeline. Subclasses supply the player
 * state.
 */
public abstract class BasePopupController implements Player {

  /**
   * One Window is reused by every getWindow call below, and each call overwrites its fields. Read
   * the result before the next query.
   */
  protected final Timeline.Window sharedState =
      new Timeline.Window();

  protected BasePopupController() {
  }

  @Override public final boolean isPlaying() {
    // True only when all three hold: state 3, playWhenReady set, and suppression reason 0.
    return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
  }

  @Override public final void seekTo(long positionMs) {
    seekTo(getCurrentWindowIndex(), positionMs);
  }

  @Override public final boolean hasPrevious() {
    return previousIndex() != -1;
  }

  @Override public final boolean hasNext() {
    return nextIndex() != -1;
  }

  public final int nextIndex() {
    Timeline timeline = getCurrentTimeline();
    // An empty timeline gives -1, which hasNext and hasPrevious read as "none".
    return timeline.isEmpty() ? -1 : timeline.getNextWindowIndex(getCurrentWindowIndex(),
        navigationRepeatMode(), getShuffleModeEnabled());
  }

  public final int previousIndex() {
    Timeline timeline = getCurrentTimeline();
    return timeline.isEmpty() ? -1 : timeline.getPreviousWindowIndex(
        getCurrentWindowIndex(), navigationRepeatMode(), getShuffleModeEnabled());
  }

  @Override public final boolean isCurrentWindowSeekable() {
    Timeline timeline = getCurrentTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), sharedState).isSeekable;
  }

  @Override public final boolean isCurrentWindowDynamic() {
    Timeline timeline = getCurrentTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), sharedState).isDynamic;
  }

  @Override public final boolean isCurrentWindowLive() {
    Timeline timeline = getCurrentTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), sharedState).isLive;
  }

  @Override public final long getContentDuration() {
    Timeline timeline = getCurrentTimeline();
    // An empty timeline returns this constant, Long.MIN_VALUE + 1, without looking up any window.
    return timeline.isEmpty() ? -9223372036854775807L :
        timeline.getWindow(getCurrentWindowIndex(), sharedState).getDurationMs();
  }

  // Repeat mode 1 is treated as 0 when looking for the next or previous window.
  private int navigationRepeatMode() {
    int i = getRepeatMode();
    return i == 1 ? 0 : i;
  }
}
