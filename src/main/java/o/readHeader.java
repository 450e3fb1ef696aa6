package o;

/** One event waiting for its subscriber (QueueDrainer queues these). */
final class readHeader {
    final skipInlineCache target;
    final Object payload;
    readHeader next;

    private readHeader(skipInlineCache target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    static readHeader values(skipInlineCache target, Object payload) {
        return new readHeader(target, payload);
    }
}
