package o;

// Callback that ignores both its constructor arguments and the results it receives.
public final class BaselineHeight implements Callbacks.Callback
{
    /**
     * All three arguments are discarded.
     */
    public BaselineHeight(final ActionRegistry.Action action, final Appearance appearance, final ItemCount count) {
    }

    /**
     * Results are dropped; registering this callback only consumes them.
     */
    @Override
    public final void onResult(final Object result) {
    }
}
