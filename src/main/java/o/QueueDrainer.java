/*
 * Posts events onto a private PendingEventQueue and drains that queue in one task, which it hands
 * to the object returned by host.$values() through execute. Each event taken off the queue goes to
 * host.$values(pending). The volatile running flag is set under this object's lock, so a post does
 * not schedule a second drain while one is active.
 */
package o;

import java.util.logging.Level;

final class QueueDrainer implements Runnable, EventPoster {
    private volatile boolean running;
    private final EventBusHost host;
    private final PendingEventQueue queue;

    QueueDrainer(EventBusHost host) {
        this.host = host;
        this.queue = new PendingEventQueue();
    }

    @Override
    public void InstrumentAction(EventSubscription target, Object payload) {
        PendingEvent pending = PendingEvent.values(target, payload);
        synchronized (this) {
            this.queue.values(pending);
            // Only a poster that finds no active drain schedules one. Later posts just enqueue.
            if (!this.running) {
                this.running = true;
                this.host.$values().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean stopped = false;
        try {
            while (true) {
                PendingEvent pending = this.queue.valueOf(1000);
                if (pending == null) {
                    synchronized (this) {
                        // Fetching again under the lock closes the gap with a concurrent post. An
                        // event enqueued after the first empty fetch is seen here. Otherwise
                        // running is cleared before any poster can check it.
                        pending = this.queue.Instrument();
                        if (pending == null) {
                            this.running = false;
                            stopped = true;
                            return;
                        }
                    }
                }
                this.host.$values(pending);
            }
        } catch (InterruptedException e) {
            this.host.values().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Any exit other than the empty-queue return, such as an interrupt or a thrown
            // exception, still clears running so the next post starts a new drain.
            if (!stopped) {
                this.running = false;
            }
        }
    }
}
