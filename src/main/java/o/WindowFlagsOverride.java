package o;

// Marks every window and period of the wrapped timeline as a placeholder.
class WindowFlagsOverride extends TimelineWrapper {
    WindowFlagsOverride(PlaybackTimeline timeline) {
        super(timeline);
    }

    @Override
    public PlaybackTimeline.WindowState getWindowState(int windowIndex, PlaybackTimeline.WindowState window, long positionProjectionUs) {
        // The wrapped timeline fills the state first, and the flag is set afterwards so that it
        // overrides whatever that timeline stored.
        super.getWindowState(windowIndex, window, positionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public PlaybackTimeline.PeriodState getPeriodState(int periodIndex, PlaybackTimeline.PeriodState period, boolean setIds) {
        super.getPeriodState(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }
}
