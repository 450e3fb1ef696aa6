/*
 * Names the RxJava schedulers used for background work. current() is the single shared thread, so
 * its tasks never overlap, while io() and worker() both return the cached io pool.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers the app's background work runs on. */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    /** Blocking work (disk, network). */
    public static Scheduler io() {
        return Schedulers.io();
    }

    /** Runs tasks one after another off the main thread. */
    public static Scheduler current() {
        return Schedulers.single();
    }

    /** Blocking work of a sync (same pool as io()). */
    public static Scheduler worker() {
        return Schedulers.io();
    }
}
