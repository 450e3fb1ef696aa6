/*
 * Posts blocks to the main looper through one Handler made when the class loads.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a block later on the main thread (after the current message, e.g. a text change, has settled). */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void post(Function0<Unit> block) {
        // Even when called on the main thread, the block is queued and runs later, not inline.
        MAIN.post(block::invoke);
    }
}
