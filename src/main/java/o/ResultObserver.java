/*
 * Receives results of type T one by one through onNext, with separate callbacks for completion and
 * for errors.
 */
package o;

public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);
}
