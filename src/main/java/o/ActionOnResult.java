/*
 * Adapts an Action to ResultListener: each result runs the action, and the result value itself is
 * ignored.
 */
package o;

public final class ActionOnResult implements ResultListener {
    public final Action action;

    public ActionOnResult(Action action) {
        this.action = action;
    }

    @Override
    public final void onResult(Object result) {
        this.action.run();
    }
}
