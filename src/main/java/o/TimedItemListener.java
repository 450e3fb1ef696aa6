package o;

/**
 * Callbacks.Listener whose constructor ignores its entry, int and long arguments; onEvent does
 * nothing.
 */
public final class TimedItemListener implements Callbacks.Listener {
    public TimedItemListener(final ItemTracker.Entry entry, final int n, final long n2) {
    }
    
    @Override
    public final void onEvent(final Object o) {
    }
}
