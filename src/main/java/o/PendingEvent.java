/*
 * Node of a singly linked queue: the subscription, its payload, and the link that
 * PendingEventQueue sets and clears.
 */
package o;

/** One event waiting for its subscriber (QueueDrainer queues these). */
final class PendingEvent {
    final EventSubscription target;
    final Object payload;
    PendingEvent next;

    private PendingEvent(EventSubscription target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    static PendingEvent values(EventSubscription target, Object payload) {
        return new PendingEvent(target, payload);
    }
}
