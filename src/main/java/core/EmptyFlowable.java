package core;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Stateless source that completes each subscriber at once without emitting any item; one shared
 * instance serves every caller.
 */
public final class EmptyFlowable extends FlowableBase<Object> implements ScalarSupplier<Object> {
  public static final FlowableBase<Object> INSTANCE = new EmptyFlowable();

  private EmptyFlowable() {}

  @Override
  public void subscribeInternal(FlowSubscriber<? super Object> s) {
    EmptySubscription.complete(s);
  }

  /**
   * A null scalar value marks the source as empty, so callers can skip subscribing entirely.
   */
  @Override
  public Object call() {
    return null;
  }
}
