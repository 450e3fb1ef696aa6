/*
 * Flowable subscriber that also offers tryOnNext, which returns a boolean for each value.
 */
package o;

import io.reactivex.FlowableSubscriber;

public interface ConditionalObserver<T> extends FlowableSubscriber<T> {
  boolean tryOnNext(T value);
}
