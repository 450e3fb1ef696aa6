/*
 * Callback told which holder's actions have changed.
 */
package o;

public interface ActionsUpdateListener {
    void onActionsChanged(ActionHolder<?> holder);
}
