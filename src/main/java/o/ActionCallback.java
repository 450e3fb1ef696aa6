/*
 * A callback whose constructor ignores its arguments and whose single action does nothing.
 */
package o;

public final class ActionCallback implements AppCompatDrawableManager.Instrument {

    public ActionCallback(Actions.Action action, int i) {
    }

    // Intentionally does nothing.
    @Override
    public final void InstrumentAction(Object t) {
    }
}
