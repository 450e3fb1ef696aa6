/*
 * Exists as a single, state-free instance. Its static entry points accept the application and an
 * on/off flag and drop both, and the private constructor keeps INSTANCE the only object.
 */
package o;

import android.app.Application;

/**
 * The SDK's process-wide core (ModuleInitializer forwards its initialisation and switch to it).
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    private SdkCore() {
    }

    /** Nothing reads the application or the switch back, so neither is kept. */
    public static void initialize(Application app) {
    }

    public static void setEnabled(boolean isEnabled) {
    }
}
