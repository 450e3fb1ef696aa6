/*
 * Keeps one flag that initialize, under the class lock, flips from false to true exactly once.
 */
package o;

/** One-time set-up that ReadyStateCheck runs when its class loads; later calls do nothing. */
public final class isFromSource {
    private static volatile boolean initialized;

    private isFromSource() {
    }

    public static synchronized void initialize() {
        if (!initialized) {
            initialized = true;
        }
    }
}
