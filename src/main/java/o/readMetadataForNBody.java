package o;

/** Hands one event to its subscriber somewhere else than the posting thread (QueueDrainer). */
interface readMetadataForNBody {
    void InstrumentAction(skipInlineCache target, Object payload);
}
