/*
 * A linked first-in first-out queue guarded by the object's monitor. values appends at the tail
 * and wakes waiters, Instrument removes at the head, and valueOf waits once for an arrival before
 * removing.
 */
package o;

/** First-in first-out queue of waiting events (QueueDrainer); a taker may wait for the next one. */
final class PendingEventQueue {
    private PendingEvent head;
    private PendingEvent tail;

    /** Adds one event and wakes a waiting taker. */
    synchronized void values(PendingEvent pending) {
        if (pending == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pending;
            tail = pending;
        } else {
            // On an empty queue the new event is both head and tail.
            head = tail = pending;
        }
        notifyAll();
    }

    /** The oldest event, or null when none waits. */
    synchronized PendingEvent Instrument() {
        PendingEvent pending = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                // Removing the last event empties the queue, so tail is cleared too; otherwise the
                // next add would link behind a removed node.
                tail = null;
            }
            pending.next = null;
        }
        return pending;
    }

    /** The oldest event, waiting up to maxMillis for one when the queue is empty. */
    synchronized PendingEvent valueOf(int maxMillis) throws InterruptedException {
        if (head == null) {
            // Waits once, so a wake-up or timeout with nothing queued returns null; wait(0) waits
            // without limit, and a negative value throws IllegalArgumentException.
            wait(maxMillis);
        }
        return Instrument();
    }
}
