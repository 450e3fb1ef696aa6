package common;

/**
 * Loaded before Application.onCreate when preloading is on; loading it warms the start-up timer.
 */
public final class EarlyLoader {
    public static final EarlyLoader INSTANCE = new EarlyLoader();

    private EarlyLoader() {
        StartupTracer.mark("EARLY_LOAD");
    }
}
