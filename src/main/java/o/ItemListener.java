/*
 * Callbacks.Listener whose constructor ignores its arguments and whose onEvent does nothing.
 */
package o;

public final class ItemListener implements Callbacks.Listener {
    public ItemListener(final ItemTracker.Entry entry, final int n) {
    }
    
    @Override
    public final void onEvent(final Object o) {
    }
}
