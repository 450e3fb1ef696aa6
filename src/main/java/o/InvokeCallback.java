/*
 * Adapts a Listener to a Kotlin () -> Unit: invoke() forwards to onSelect and returns its Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A binding's no-argument action (a Kotlin () -> Unit): invoking it asks the binding to run the
 * action, which reads the binding's current item at that time.
 */
public final class InvokeCallback implements Function0<Unit> {
    final Listener mListener;
    final int mSourceId;

    public InvokeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        // Nothing is cached; each invoke calls onSelect anew, so it sees the listener's state at
        // that moment.
        return mListener.onSelect();
    }

    public interface Listener {
        Unit onSelect();
    }
}
