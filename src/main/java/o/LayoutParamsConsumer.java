package o;

public final class LayoutParamsConsumer implements ObjectConsumer {

    public final ActionBarHelper handler;

    public LayoutParamsConsumer(final ActionBarHelper helper) {
        this.handler = helper;
    }

    /**
     * The argument is ignored; every call reapplies the helper's layout params.
     */
    @Override
    public final void accept(Object o) {
        ActionBarHelper.applyLayoutParams(handler);
    }
}
