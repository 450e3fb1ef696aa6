/*
 * Adapts an RxJava Observable into a Flowable: each Flowable subscriber triggers a fresh
 * subscription to the source through a bridge that acts both as the source's Observer and as the
 * downstream's Subscription. Items, errors and completion pass straight through without buffering,
 * and cancelling downstream disposes the upstream Disposable.
 */
package app;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscription;

public final class SubscribingObservable<T> extends Flowable<T> {

    private final Observable<T> source;

    public SubscribingObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        // A new bridge per subscriber keeps each subscription's Disposable separate.
        this.source.subscribe(new Subscriber<>(observer));
    }

    // Forwards observer callbacks to the downstream subscriber; requests are ignored.
    static final class Subscriber<T> implements Observer<T>, Subscription {

        final org.reactivestreams.Subscriber<? super T> downstream;
        Disposable subscription;


        Subscriber(org.reactivestreams.Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The disposable is stored before the bridge goes downstream, so a cancel issued
            // inside downstream.onSubscribe already has something to dispose.
            this.subscription = d;

            this.downstream.onSubscribe(this);
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            // Cancel depends on onSubscribe having run; until then subscription is still null.
            this.subscription.dispose();
        }
    }

}
