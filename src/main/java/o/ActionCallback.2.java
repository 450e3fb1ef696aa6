package o;

public final class ActionCallback implements Callbacks.Callback {

    public ActionCallback(ActionHost.Action action, int value, boolean flag) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
