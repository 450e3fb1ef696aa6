/*
 * RxJava consumer that ignores each emitted item and reacts by calling
 * ActionBarHelper.applyDisplayOptions on the helper it was built with.
 */
package o;

import io.reactivex.functions.Consumer;

public final class DisplayOptionsConsumer implements Consumer<Object> {

    public final ActionBarHelper helper;

    public DisplayOptionsConsumer(final ActionBarHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void accept(Object o) {
        ActionBarHelper.applyDisplayOptions(helper);
    }
}
