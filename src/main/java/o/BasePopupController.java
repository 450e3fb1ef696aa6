/*
 * Abstract Player that answers convenience questions from a few abstract getters: whether playback
 * is running, which windows come next or before, whether the current window is seekable, dynamic
 * or live, and its duration. Each answer is recomputed from getCurrentTimeline and
 * getCurrentWindowIndex on every call. Window lookups all write into one shared Timeline.Window,
 * so each one reads its field straight after the lookup.
 */
package o;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public abstract class BasePopupController implements Player {

  /**
   * Scratch window overwritten by every getWindow call here, so a field read from it is only valid
   * until the next lookup.
   */
  protected final Timeline.Window sharedState =
      new Timeline.Window();

  protected BasePopupController() {
  }

  @Override public final boolean isPlaying() {
    // True only when all three hold: ready, playWhenReady set, and no suppression.
    return getPlaybackState() == Player.STATE_READY && getPlayWhenReady() && getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
  }

  @Override public final void seekTo(long positionMs) {
    // Seeks within the current window only; the window index is fetched again from the subclass on
    // each call.
    seekTo(getCurrentWindowIndex(), positionMs);
  }

  @Override public final boolean hasPrevious() {
    return previousIndex() != C.INDEX_UNSET;
  }

  @Override public final boolean hasNext() {
    return nextIndex() != C.INDEX_UNSET;
  }

  public final int nextIndex() {
    Timeline timeline = getCurrentTimeline();
    // An empty timeline gives C.INDEX_UNSET, which hasNext and hasPrevious read as "none".
    return timeline.isEmpty() ? C.INDEX_UNSET : timeline.getNextWindowIndex(getCurrentWindowIndex(),
        navigationRepeatMode(), getShuffleModeEnabled());
  }

  public final int previousIndex() {
    Timeline timeline = getCurrentTimeline();
    // Mirrors nextIndex, with the same repeat-one mapping and the same C.INDEX_UNSET result for an
    // empty timeline.
    return timeline.isEmpty() ? C.INDEX_UNSET : timeline.getPreviousWindowIndex(
        getCurrentWindowIndex(), navigationRepeatMode(), getShuffleModeEnabled());
  }

  @Override public final boolean isCurrentWindowSeekable() {
    Timeline timeline = getCurrentTimeline();
    // The isEmpty check comes first so getWindow is never asked for a window that does not exist;
    // an empty timeline reports false here and in the two checks below.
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
    // An empty timeline returns C.TIME_UNSET without looking up any window.
    return timeline.isEmpty() ? C.TIME_UNSET :
        timeline.getWindow(getCurrentWindowIndex(), sharedState).getDurationMs();
  }

  // Repeat-one is treated as repeat-off when looking for the next or previous window.
  private int navigationRepeatMode() {
    int i = getRepeatMode();
    // Other modes pass through unchanged, so with REPEAT_MODE_ALL the last window's next index
    // wraps to the first window.
    return i == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_OFF : i;
  }
}
