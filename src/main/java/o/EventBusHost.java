/*
 * Supplies the executor and the logger and invokes a PendingEvent's subscriber; two of the methods
 * are overloads named $values.
 */
package o;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Logger;

/** The event bus a poster works for (QueueDrainer): its executor, its logger and how it invokes a subscriber. */
interface EventBusHost {
    ExecutorService $values();

    void $values(PendingEvent pending);

    Logger values();
}
