/*
 * Flowable singleton that emits no items and completes at once for each subscriber.
 */
package core;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {
  public static final Flowable<Object> INSTANCE = new EmptyFlowable();

  private EmptyFlowable() {}

  @Override
  public void subscribeActual(Subscriber<? super Object> s) {
    EmptySubscription.complete(s);
  }

  /**
   * Because this is a ScalarCallable, returning null tells RxJava operators the source is empty,
   * so they can skip subscribing to it.
   */
  @Override
  public Object call() {
    return null;
  }
}
