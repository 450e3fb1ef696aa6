/*
 * An item's click goes through the static handleClick, which only calls that item's own onClicked;
 * PopupAnchor itself holds no state.
 */
package app;

/**
 * Anchor of a popup's items; PopupItemClickListener hands each click on an item's view to it.
 */
public class PopupAnchor {

    /** One item of the popup; what it does on a click is its own. */
    public abstract static class Item {
        protected abstract void onClicked();

        /** Runs the clicked item's action. */
        public static void handleClick(Item item) {
            item.onClicked();
        }
    }
}
