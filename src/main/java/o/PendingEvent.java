package o;

/** One event waiting for its subscriber (QueueDrainer queues these). */
final class PendingEvent {
    final skipInlineCache target;
    final Object payload;
    PendingEvent next;

    private PendingEvent(skipInlineCache target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    static PendingEvent values(skipInlineCache target, Object payload) {
        return new PendingEvent(target, payload);
    }
}
