/*
 * Holds one selection listener and forwards item clicks to it. Item.onItemClicked is static and
 * reads the menu's private listener directly.
 */
package o;

/**
 * A navigation menu: its items, and the listener told which one was picked (NavigationClickHandler routes a
 * view's click here for one fixed item).
 */
public final class NavigationMenu {
    /**
     * There is a single listener slot: setListener replaces the previous listener, and null
     * removes it.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemSelected(Item item);
    }

    /** One entry of the menu. */
    public static final class Item {
        /** Tells the menu's listener, if any, that this item was picked. */
        public static void onItemClicked(NavigationMenu menu, Item item) {
            Listener listener = menu.listener;
            // With no listener set, the click is dropped silently.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }
}
