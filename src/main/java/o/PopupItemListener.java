/*
 * Receives the clicked item itself, so one listener can tell several rows apart.
 */
package o;

/** Told of a click on a popup-menu item. */
public interface PopupItemListener {
    void onPopupItemClick(ClickablePopupItem item);
}
