/*
 * Subscribed to the periodic timer; it ignores the tick value and calls syncServerTime on every
 * emission.
 */
package common;

import com.app.dream11.dream11.DreamApplication;

import io.reactivex.functions.Consumer;

/**
 * On each tick of the app's periodic timer it syncs the app clock with the server time.
 */
public class PeriodicRefreshConsumer implements Consumer<Long> {
    private final DreamApplication application;

    public PeriodicRefreshConsumer(DreamApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Long tick) throws Exception {
        // Any exception from the sync is passed on into the Rx stream.
        application.syncServerTime();
    }
}
