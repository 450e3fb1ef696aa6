/*
 * Returns nothing; results flow through the bridge, which drops them once disposed.
 */
package app;

/** Runs a request, giving its items to the bridge (SubscribeSource). */
public interface RequestHandler {
    void handle(Request request, SubscriptionBridge<SourceItem> bridge);
}
