package o;

/** A popup-menu item; a click on it goes to its listener. */
public class expandItemActionView {
    private final PopupItemListener listener;

    public expandItemActionView(PopupItemListener listener) {
        this.listener = listener;
    }

    public PopupItemListener valueOf() {
        return listener;
    }
}
