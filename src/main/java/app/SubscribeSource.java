/*
 * An Observable that builds a fresh handler from the context's provider for each subscriber and
 * hands the subscriber a bridge as its disposable. The handler then processes the request and
 * delivers results through that bridge.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class SubscribeSource extends Observable<SourceItem> {
    private final Request granularity;
    private final SubscriptionContext bounds;

    public SubscribeSource(Request granularity, SubscriptionContext bounds) {
        this.granularity = granularity;
        this.bounds = bounds;
    }

    @Override
    protected void subscribeActual(Observer<? super SourceItem> observer) {
        RequestHandler worker = this.bounds.getProvider().createHandler();
        SubscriptionBridge asyncLongObserver = new SubscriptionBridge<>(observer, this.bounds);
        // onSubscribe comes before handle, so the observer holds its disposable before any item
        // can arrive.
        observer.onSubscribe(asyncLongObserver);
        worker.handle(this.granularity, asyncLongObserver);
    }
}
