/*
 * Wraps an RxJava PublishSubject, so an event reaches only the observers subscribed at that
 * moment; later subscribers get no replay.
 */
package common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** A hot stream of app events: what onNext gets reaches the current observers. */
public final class EventSubject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    public void onNext(T event) {
        subject.onNext(event);
    }

    public Observable<T> observe() {
        return subject;
    }
}
