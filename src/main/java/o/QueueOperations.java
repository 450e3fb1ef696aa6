package o;

/**
 * The queue operations the shaded array queues offer besides java.util.Queue (BaseQueue implements it);
 * it adds no members.
 */
interface QueueOperations<E> {
}
