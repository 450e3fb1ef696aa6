package o;

/** A subscriber registered for an event type; the event bus knows how to invoke it (QueueDrainer). */
interface EventSubscription {
}
