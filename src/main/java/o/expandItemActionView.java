package o;

/** A popup-menu item; a click on it goes to its listener. */
public class expandItemActionView {
    private final onForwardingStarted listener;

    public expandItemActionView(onForwardingStarted listener) {
        this.listener = listener;
    }

    public onForwardingStarted valueOf() {
        return listener;
    }
}
