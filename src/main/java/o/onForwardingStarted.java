package o;

/** Told of a click on a popup-menu item. */
public interface onForwardingStarted {
    void onPopupItemClick(expandItemActionView item);
}
