/*
 * disposed is a one-way flag raised by dispose, onError or onComplete. Every delivery checks it
 * first, so at most one terminal event reaches the observer and nothing follows it. The context
 * argument is not kept.
 */
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes a request's items, error or end to one subscriber (SubscribeSource) until the subscriber
 * disposes of it; after that nothing more reaches the subscriber.
 */
public final class SubscriptionBridge<T> implements Disposable {
    private final Observer<? super T> observer;
    private volatile boolean disposed;

    public SubscriptionBridge(Observer<? super T> observer, SubscriptionContext context) {
        this.observer = observer;
    }

    public void onNext(T item) {
        if (!disposed) {
            observer.onNext(item);
        }
    }

    public void onError(Throwable error) {
        if (!disposed) {
            // The flag is raised before the observer runs, so anything the observer sends back
            // through this bridge is dropped.
            disposed = true;
            observer.onError(error);
        }
    }

    public void onComplete() {
        if (!disposed) {
            disposed = true;
            observer.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
