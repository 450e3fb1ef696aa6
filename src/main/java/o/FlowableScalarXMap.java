/*
 * Short-cuts subscribing to a mapping when the source is a Supplier, which gives its single value,
 * or none, at once. The value is read and mapped right away. If the mapped publisher is also a
 * Supplier, its value is read too and handed over through a ScalarSubscription. A true result
 * means the subscriber was served here, every outcome included; false means nothing was done.
 */
package o;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;

import java.util.Objects;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableScalarXMap
{
    public static <T, R> boolean tryScalarSubscribe(final Publisher<T> source, final Subscriber<? super R> subscriber, final Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // Only Supplier sources take this path; any other publisher returns false untouched.
        if (source instanceof Supplier) {
            final Supplier supplier = (Supplier)source;
            Object value;
            try {
                value = supplier.get();
            }
            catch (Throwable t) {
                // Fatal errors are rethrown; any other error reaches the subscriber as onError
                // through an empty subscription.
                Exceptions.throwIfFatal(t);
                EmptySubscription.error(t, subscriber);
                return true;
            }
            // A null supplied value counts as an empty source, so the subscriber just completes.
            if (value == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }
            Publisher mapped;
            try {
                // A null from the mapper becomes a NullPointerException with this message and
                // reaches the subscriber as an error.
                mapped = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null Publisher");
            }
            catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                EmptySubscription.error(t2, subscriber);
                return true;
            }
            if (mapped instanceof Supplier) {
                Object value2;
                try {
                    value2 = ((Supplier)mapped).get();
                }
                catch (Throwable t3) {
                    Exceptions.throwIfFatal(t3);
                    EmptySubscription.error(t3, subscriber);
                    return true;
                }
                if (value2 == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                // The ScalarSubscription emits the one value and completes once the subscriber
                // requests.
                subscriber.onSubscribe(new ScalarSubscription<>(subscriber, (R) value2));
            }
            else {
                // Any other inner publisher is subscribed directly with the same subscriber.
                mapped.subscribe(subscriber);
            }
            return true;
        }
        return false;
    }
}
