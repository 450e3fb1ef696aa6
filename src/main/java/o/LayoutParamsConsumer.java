/*
 * RxJava consumer that ignores each emitted item and reacts by calling
 * ActionBarHelper.applyLayoutParams on the helper stored in handler.
 */
package o;

import io.reactivex.functions.Consumer;

public final class LayoutParamsConsumer implements Consumer<Object> {

    public final ActionBarHelper handler;

    public LayoutParamsConsumer(final ActionBarHelper helper) {
        this.handler = helper;
    }

    @Override
    public final void accept(Object o) {
        ActionBarHelper.applyLayoutParams(handler);
    }
}
