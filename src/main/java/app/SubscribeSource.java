package app;

public class SubscribeSource extends EventSource<SourceItem> {
    private final Request granularity;
    private final SubscriptionContext bounds;

    public SubscribeSource(Request granularity, SubscriptionContext bounds) {
        this.granularity = granularity;
        this.bounds = bounds;
    }

    @Override
    protected void handleSubscribe(Receiver<? super SourceItem> observer) {
        // A new handler is created per subscription, so subscribers share no handler state.
        RequestHandler worker = this.bounds.getProvider().createHandler();
        SubscriptionBridge asyncLongObserver = new SubscriptionBridge<>(observer, this.bounds);
        // The observer receives its subscription before the request starts, so it can cancel or
        // react before any item arrives.
        observer.onSubscribe(asyncLongObserver);
        worker.handle(this.granularity, asyncLongObserver);
    }
}
