/*
 * The listener is set once in a final field by the constructor and returned unchanged by
 * getListener.
 */
package o;

/** A popup-menu item; a click on it goes to its listener. */
public class ClickablePopupItem {
    private final PopupItemListener listener;

    public ClickablePopupItem(PopupItemListener listener) {
        this.listener = listener;
    }

    public PopupItemListener getListener() {
        return listener;
    }
}
