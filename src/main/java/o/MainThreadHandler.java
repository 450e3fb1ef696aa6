/*
 * Handler whose messages run on the main thread, plus a settable runnable slot.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    /**
     * Only stored and returned here; this class never posts it.
     */
    private Runnable pendingRunnable = null;

    public Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public MainThreadHandler() {
        // bound to the main looper
        super(Looper.getMainLooper());
    }

    public void setPendingRunnable(Runnable pendingRunnable) {
        this.pendingRunnable = pendingRunnable;
    }
}
