package o;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;

import java.util.Objects;

public final class BackStackRecord
{
    public static <T, R> boolean tryScalarSubscribe(final FlowSource<T> source, final ItemSubscriber<? super R> subscriber, final MapFunction<? super T, ? extends FlowSource<? extends R>> mapper) {
        if (source instanceof ExifInterface$ExifAttribute) {
            final ExifInterface$ExifAttribute supplier = (ExifInterface$ExifAttribute)source;
            Object value;
            try {
                value = supplier.get();
            }
            catch (Throwable t) {
                ErrorChecks.checkFatal(t);
                EmptySubscription.error(t, subscriber);
                return true;
            }
            if (value == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }
            FlowSource mapped;
            try {
                mapped = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null Publisher");
            }
            catch (Throwable t2) {
                ErrorChecks.checkFatal(t2);
                EmptySubscription.error(t2, subscriber);
                return true;
            }
            if (mapped instanceof ExifInterface$ExifAttribute) {
                Object value2;
                try {
                    value2 = ((ExifInterface$ExifAttribute)mapped).get();
                }
                catch (Throwable t3) {
                    ErrorChecks.checkFatal(t3);
                    EmptySubscription.error(t3, subscriber);
                    return true;
                }
                if (value2 == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                subscriber.onSubscribe(new ScalarSubscription<>(subscriber, (R) value2));
            }
            else {
                mapped.subscribe(subscriber);
            }
            return true;
        }
        return false;
    }
}
