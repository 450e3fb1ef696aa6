/*
 * Keeps a process-wide list of Runnables and runs them all, in the order they were added, when
 * refresh is called. The copy-on-write list lets listeners be added from any thread, even while a
 * refresh is iterating; a refresh walks a snapshot, so a listener added during it first runs on
 * the next refresh.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What is refreshed when the app comes back to the front on Wi-Fi after it was stopped (WifiResumeTracker). */
public final class WifiResumeRefresher {
    private static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();

    private WifiResumeRefresher() {
    }

    public static void addListener(Runnable listener) {
        // A listener added twice is stored twice and runs twice per refresh.
        LISTENERS.add(listener);
    }

    public static void refresh() {
        for (Runnable listener : LISTENERS) {
            // An exception from one listener leaves refresh at once, so the listeners after it do
            // not run.
            listener.run();
        }
    }
}
