/*
 * Stores one flag, fixed at construction, for impression-event subclasses to read.
 */
package o;

/**
 * Base of the impression events (ImpressionCallbackEvent); it keeps the flag it is made with.
 */
public class BaseEvent {
    protected final boolean flag;

    public BaseEvent(boolean flag) {
        this.flag = flag;
    }
}
