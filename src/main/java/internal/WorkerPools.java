/*
 * Every call to background returns the same process-wide executor, so all callers share its
 * threads.
 */
package internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The device module's background threads: one shared pool for its slow lookups. */
final class WorkerPools {
    /**
     * A cached pool starts threads on demand and reuses idle ones; each is a daemon named
     * device-info, so queued work never keeps the JVM from exiting.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "device-info");
        thread.setDaemon(true);
        return thread;
    });

    private WorkerPools() {
    }

    static ExecutorService background() {
        return BACKGROUND;
    }
}
