/*
 * Carries one choice from the exit-or-block sheet as an int action and an untyped payload, both
 * fixed at construction.
 */
package o;

/** What the exit-or-block sheet's user chose (0 exit, 1 exit and block, 2 cancel), with optional data. */
public final class ExitOrBlockEvent {
    private final int action;
    private final Object data;

    public ExitOrBlockEvent(int action, Object data) {
        this.action = action;
        this.data = data;
    }

    public int getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
