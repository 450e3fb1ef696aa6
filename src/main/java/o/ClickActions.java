/*
 * Holds only the nested Action interface; the private constructor keeps ClickActions itself from
 * being created.
 */
package o;

/**
 * Click actions handed to click listeners (ClearAnchorClickListener): perform runs the action.
 */
public final class ClickActions {
    private ClickActions() {
    }

    public interface Action {
        void invoke();

        static void perform(Action action) {
            action.invoke();
        }
    }
}
