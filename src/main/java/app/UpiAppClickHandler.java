/*
 * Passes a selected UpiApp to the listener given at construction. A null listener or a null
 * selected app is rejected.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.alralin.commons.upi.UpiApp;

public final class UpiAppClickHandler {
    private final Function1<UpiApp, Unit> clickListener;

    public UpiAppClickHandler(final Function1<? super UpiApp, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = (Function1<UpiApp, Unit>)clickListener;
    }

    public final void select(final UpiApp upiApp) {
        // The null-check message names the parameter appInfo.
        Intrinsics.checkNotNullParameter(upiApp, "appInfo");
        this.clickListener.invoke(upiApp);
    }
}
