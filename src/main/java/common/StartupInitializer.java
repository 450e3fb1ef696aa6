/*
 * Its one static step records the start-up init mark with the current time in StartupTracer, to be
 * sent at its next flush.
 */
package common;

/**
 * Start-up work every app process except the secondary one does first: it opens the start-up
 * trace.
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void initialize() {
        StartupTracer.mark("D11_STARTUP_INIT");
    }
}
