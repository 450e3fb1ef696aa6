/*
 * Flowable that emits one fixed value to each subscriber and then completes. It also exposes that
 * value through Callable, so RxJava can read it without subscribing.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class ScalarPublisher<T> extends Flowable<T> implements Callable<T> {
    public ScalarPublisher(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // ScalarSubscription emits the value and completes once the subscriber requests at least
        // one item.
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }

    @Override
    public T call() {
        return this.value;
    }

    private final T value;
}
