/*
 * Holds at most two bars, the one in front and one waiting, and moves them along through their
 * callbacks. show queues a bar and asks the front bar to dismiss itself. The bar then reports back
 * through onShown and remove, and only after remove does the waiting bar appear. Timeouts are
 * delayed messages on a main-looper Handler, each tagged with its record so it can be removed
 * alone. All public methods lock the single instance.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Shows the payment SDK's top bars (TSnackbar) one at a time: the bar in front times out after its
 * duration (-2 never, -1 short 1.5 s, 0 long 2.75 s, else that many ms), counted from when it is
 * fully shown; a bar asked for while another is up waits, and the one in front is dismissed for it.
 */
public final class DisplayQueue {
    /** A bar as the queue drives it. */
    public interface Callback {
        void onShown();

        void onDismissed(int event);
    }

    /** onDismissed events: the bar's time ran out, or another bar came. */
    static final int EVENT_TIMEOUT = 2;
    static final int EVENT_CONSECUTIVE = 4;

    private static final class Record {
        /**
         * Weak, so a bar the UI has dropped can be collected; a cleared reference makes showNext
         * and cancel treat the bar as gone.
         */
        final WeakReference<Callback> callback;
        int duration;
        boolean paused;

        Record(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean is(Callback other) {
            return other != null && callback.get() == other;
        }
    }

    private static DisplayQueue instance;

    /**
     * Every message carries a Record as obj. Timeouts run on the main thread, where timedOut takes
     * this object's lock again.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        timedOut((Record) message.obj);
        return true;
    });
    private Record current;
    private Record next;

    public static synchronized DisplayQueue getInstance() {
        if (instance == null) {
            instance = new DisplayQueue();
        }
        return instance;
    }

    /**
     * Showing the bar already in front only updates its duration and restarts its timer. A bar
     * already waiting keeps its slot, while any other bar replaces the waiting one, which is
     * dropped without a callback.
     */
    public synchronized void show(int duration, Callback callback) {
        if (isCurrent(callback)) {
            current.duration = duration;
            scheduleTimeout(current);
            return;
        }
        if (next != null && next.is(callback)) {
            next.duration = duration;
        } else {
            next = new Record(duration, callback);
        }
        // A live front bar is told to dismiss with EVENT_CONSECUTIVE, and the new bar waits for
        // remove. A collected front bar is simply dropped, so the new bar shows at once.
        if (current != null && cancel(current, EVENT_CONSECUTIVE)) {
            return; // the next bar shows once the one in front is removed
        }
        current = null;
        showNext();
    }

    /**
     * This only asks the bar to dismiss; its record stays in its slot until the bar calls remove.
     */
    public synchronized void dismiss(Callback callback, int event) {
        if (isCurrent(callback)) {
            cancel(current, event);
        } else if (next != null && next.is(callback)) {
            cancel(next, event);
        }
    }

    /** The bar is gone from the screen: the waiting one (if any) shows. */
    public synchronized void remove(Callback callback) {
        if (isCurrent(callback)) {
            current = null;
            showNext();
        } else if (next != null && next.is(callback)) {
            next = null;
        }
    }

    /** The bar finished coming in: its time starts. */
    public synchronized void onShown(Callback callback) {
        if (isCurrent(callback)) {
            scheduleTimeout(current);
        }
    }

    /** The user holds or swipes the bar: its time stops. */
    public synchronized void pauseTimeout(Callback callback) {
        if (isCurrent(callback) && !current.paused) {
            current.paused = true;
            // Removes only this record's pending timeout. restoreTimeout later starts the full
            // duration again, not the time that was left.
            handler.removeCallbacksAndMessages(current);
        }
    }

    public synchronized void restoreTimeout(Callback callback) {
        if (isCurrent(callback) && current.paused) {
            current.paused = false;
            scheduleTimeout(current);
        }
    }

    public synchronized boolean isCurrent(Callback callback) {
        return current != null && current.is(callback);
    }

    /**
     * Promotes the waiting bar. If that bar was collected meanwhile, the front slot stays empty
     * and nothing else is tried.
     */
    private void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        Callback callback = current.callback.get();
        if (callback != null) {
            callback.onShown();
        } else {
            current = null;
        }
    }

    /**
     * Sends nothing and returns false for a collected bar; returns true once a live bar has been
     * told to dismiss.
     */
    private boolean cancel(Record record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.onDismissed(event);
        return true;
    }

    private void scheduleTimeout(Record record) {
        handler.removeCallbacksAndMessages(record);
        if (record.duration == -2) {
            return;
        }
        // -1 waits 1500 ms, and 0 or any other negative value except -2 waits 2750 ms. Positive
        // values are used as they are, so 4000 waits 4 s.
        long millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Every message uses what 0; removal goes by the record passed as obj, which is why each
        // record serves as its own token.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    private synchronized void timedOut(Record record) {
        // A message can still arrive for a record that has already been replaced, so only a record
        // still in one of the two slots is cancelled.
        if (current == record || next == record) {
            cancel(record, EVENT_TIMEOUT);
        }
    }
}
