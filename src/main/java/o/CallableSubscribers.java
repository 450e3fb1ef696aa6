/*
 * Lets an operator that maps a source value to a Single, Maybe or Completable take a shortcut when
 * the source is a Callable. Each method returns false for any other source, so the caller
 * subscribes normally. Otherwise it handles the whole subscription itself and returns true. The
 * Callable is read once: a null result completes the observer at once, and a non-null result is
 * mapped and the inner source subscribed.
 */
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.concurrent.Callable;

// When the source is a Callable, maps its value directly and subscribes the result, bypassing the operator chain.
public final class CallableSubscribers {

    /**
     * Single results reach the Observer through SingleToObservable, so a success arrives as one
     * onNext followed by onComplete.
     */
    public static <T, R> boolean subscribeSingle(Object value, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> downstream) {
        if (!(value instanceof Callable)) {
            return false;
        }
        SingleSource<? extends R> t = null;
        try {
            Object v = ((Callable) value).call();
            if (v != null) {
                // A null from the mapper makes requireNonNull throw, and the catch below turns
                // that into onError with the given message.
                t = ObjectHelper.requireNonNull(mapper.apply((T) v), "The mapper returned a null SingleSource");
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown rather than delivered; any other failure from the Callable
            // or the mapper goes to the observer as onError, and true is still returned because
            // the subscription has been handled.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, downstream);
            return true;
        }
        // t stays null only when the Callable produced null, which is treated as an empty source.
        if (t == null) {
            EmptyDisposable.complete(downstream);
        } else {
            t.subscribe(SingleToObservable.create(downstream));
        }
        return true;
    }

    public static <T, R> boolean subscribeMaybe(Object value, Function<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> downstream) {
        if (!(value instanceof Callable)) {
            return false;
        }
        MaybeSource<? extends R> t = null;
        try {
            Object v = ((Callable) value).call();
            if (v != null) {
                t = ObjectHelper.requireNonNull(mapper.apply((T) v), "The mapper returned a null MaybeSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, downstream);
            return true;
        }
        if (t == null) {
            EmptyDisposable.complete(downstream);
        } else {
            t.subscribe(MaybeToObservable.create(downstream));
        }
        return true;
    }

    public static <T> boolean subscribeCompletable(Object value, Function<? super T, ? extends CompletableSource> mapper, CompletableObserver downstream) {
        if (!(value instanceof Callable)) {
            return false;
        }
        CompletableSource t = null;
        try {
            Object v = ((Callable) value).call();
            if (v != null) {
                t = ObjectHelper.requireNonNull(mapper.apply((T) v), "The mapper returned a null CompletableSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, downstream);
            return true;
        }
        if (t == null) {
            EmptyDisposable.complete(downstream);
        } else {
            // A CompletableObserver needs no adapter, so the inner source is subscribed with the
            // downstream observer directly.
            t.subscribe(downstream);
        }
        return true;
    }
}
