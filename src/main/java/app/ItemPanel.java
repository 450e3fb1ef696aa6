/*
 * Holds at most one click listener and forwards item clicks to it through the static
 * Item.onItemClicked.
 */
package app;

/**
 * A panel of clickable items; ItemClickListener hands each click on an item's view to it.
 */
public class ItemPanel {
    /** Told of each item clicked in the panel. */
    public interface OnItemClickListener {
        void onItemClick(ItemPanel panel, Item item);
    }

    /**
     * Package-private so Item's static helper can read it; it is null until setOnItemClickListener
     * runs, and each later call replaces the earlier listener.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** One item of the panel. */
    public static class Item {
        /** Passes the click on the item to the panel's listener, if one is set. */
        public static void onItemClicked(ItemPanel panel, Item item) {
            if (panel.listener != null) {
                panel.listener.onItemClick(panel, item);
            }
        }
    }
}
