package o;

/** Hands one event to its subscriber somewhere else than the posting thread (QueueDrainer). */
interface EventPoster {
    void InstrumentAction(skipInlineCache target, Object payload);
}
