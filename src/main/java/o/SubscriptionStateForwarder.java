/*
 * Listener that passes every state change of the subscription manager to the
 * SocketLifecycleManager given at construction, through that class's static dispatchStateChange.
 */
package o;

import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener;
import com.apollographql.apollo.subscription.SubscriptionManagerState;

/** Hands each new state of the subscription socket to its SocketLifecycleManager. */
public final class SubscriptionStateForwarder implements OnSubscriptionManagerStateChangeListener {
    private final SocketLifecycleManager manager;

    public SubscriptionStateForwarder(SocketLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateChange(SubscriptionManagerState fromState, SubscriptionManagerState toState) {
        // Only the new state is forwarded; the previous state is dropped.
        SocketLifecycleManager.dispatchStateChange(manager, toState);
    }
}
