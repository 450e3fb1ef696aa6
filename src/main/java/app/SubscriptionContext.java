/*
 * The context yields only the provider; handlers come from calling createHandler on that provider.
 */
package app;

/** What a SubscribeSource's subscriptions share: where their request handlers come from. */
public interface SubscriptionContext {
    HandlerProvider getProvider();

    /** Makes a new request handler for each subscription. */
    interface HandlerProvider {
        RequestHandler createHandler();
    }
}
