/*
 * Wraps one addBackStackState, set once at construction, and updates it each time invoke runs.
 */
package o;

public final class ChildContinuation extends setSpecialEffectsControllerFactory {
    public final addBackStackState<?> $closeable;

    public ChildContinuation(addBackStackState<?> state) {
        this.$closeable = state;
    }

    @Override
    public Object invoke(Object cause) {
        // The cast requires a Throwable or null; any other argument throws ClassCastException
        // before valueOf runs.
        valueOf((Throwable) cause);
        return getEnterAnim.InstrumentAction;
    }

    @Override
    public void valueOf(Throwable cause) {
        // Hands the state the outcome of Instrument on ah$a(); invoke then returns a fixed value.
        this.$closeable.values(this.$closeable.Instrument((setExitAnimationOrder) ah$a()));
    }
}
