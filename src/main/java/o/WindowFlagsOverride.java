/*
 * Wraps another timeline and forwards every call to it, then sets isPlaceholder to true on each
 * window and period it returns, which marks an unconfirmed timeline without changing its contents.
 */
package o;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

// Marks every window and period of the wrapped timeline as a placeholder.
class WindowFlagsOverride extends ForwardingTimeline {
    WindowFlagsOverride(Timeline timeline) {
        super(timeline);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionProjectionUs) {
        // The parent fills the window first, so the flag must be set after this call or the
        // parent's value would overwrite it.
        super.getWindow(windowIndex, window, positionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // As in getWindow, the flag is set after the parent fills the period so that it is not
        // overwritten.
        super.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }
}
