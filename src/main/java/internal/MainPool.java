/*
 * One executor, built once, that posts each task to the main looper's queue, so tasks run later
 * and in order on the main thread, never inline.
 */
package internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the app's main thread. */
final class MainPool {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor EXECUTOR = MAIN::post;

    private MainPool() {
    }

    static Executor get() {
        return EXECUTOR;
    }
}
