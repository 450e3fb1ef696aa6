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
}
