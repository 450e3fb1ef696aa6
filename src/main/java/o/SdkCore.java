package o;

import android.app.Application;

/**
 * The SDK's process-wide core (ModuleInitializer forwards to it): the application it was initialized with and
 * whether it is enabled.
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    private static volatile Application application;
    private static volatile boolean enabled = true;

    private SdkCore() {
    }

    public static void initialize(Application app) {
        application = app;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
