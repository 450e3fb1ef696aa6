/*
 * A Callbacks.Callback built from an ActionHost.Action, an int and a flag.
 */
package o;

public final class ActionResultCallback implements Callbacks.Callback {

    public ActionResultCallback(ActionHost.Action action, int value, boolean flag) {
    }

    @Override
    public final void onResult(Object obj) {
    }
}
