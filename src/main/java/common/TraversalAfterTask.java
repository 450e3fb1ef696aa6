/*
 * A runnable task handle that, when run, passes its target subscription to its dispatcher. NoOp is
 * a task handle with no behaviour of its own.
 */
package common;

import java.util.concurrent.atomic.AtomicBoolean;

class TraversalAfterTask implements TaskHandle, Runnable {

  static class NoOp implements TaskHandle {


    NoOp() {
      super();
      new AtomicBoolean(false);
    }
  }

  private final PublishSubscription target;
  private final SubscriptionDispatcher submodelClass;

  /**
   * The target and dispatcher are fixed here, and each run dispatches that same target.
   */
  TraversalAfterTask(PublishSubscription target, SubscriptionDispatcher submodelClass) {
    new AtomicBoolean(false);
    this.target = target;
    this.submodelClass = submodelClass;
  }

  @Override
  public void run() {
    this.submodelClass.dispatch(target);
  }
}
