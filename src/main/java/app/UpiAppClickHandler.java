package app;

import com.alralin.commons.upi.UpiApp;

/**
 * Passes a chosen UPI app to the wrapped listener; the listener's result is discarded.
 */
public final class UpiAppClickHandler {
    private final UnaryFunction<UpiApp, UnitValue> clickListener;

    public UpiAppClickHandler(final UnaryFunction<? super UpiApp, UnitValue> clickListener) {
        ParamChecks.checkParameterNotNull(clickListener, "clickListener");
        // Narrowing the wildcard is sound because the function only consumes UpiApp values.
        this.clickListener = (UnaryFunction<UpiApp, UnitValue>)clickListener;
    }

    public final void select(final UpiApp upiApp) {
        // The reported parameter name is "appInfo", not "upiApp".
        ParamChecks.checkParameterNotNull(upiApp, "appInfo");
        this.clickListener.invoke(upiApp);
    }
}
