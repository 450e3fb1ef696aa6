/*
 * Single call that hands a payload to a subscription for delivery.
 */
package o;

/** Hands one event to its subscriber somewhere else than the posting thread (QueueDrainer). */
interface EventPoster {
    void InstrumentAction(EventSubscription target, Object payload);
}
